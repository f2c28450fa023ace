/*
 * Reports the outcome of PKCE generation: the generated PKCEParams on success, or a
 * PkceGenerateError on failure.
 */
package com.evdedex.infra.callbacks

import com.evdedex.infra.model.PKCEParams
import com.evdedex.infra.model.errors.PkceGenerateError

interface PKCEParamsCallBack {
    fun onPKCEGenerateFailed(error: PkceGenerateError)
    fun onPKCEGenerateSuccess(pkceParams: PKCEParams)
}
