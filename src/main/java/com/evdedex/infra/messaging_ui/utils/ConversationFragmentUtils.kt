/*
 * Launches the system photo picker limited to images; a null launcher means nothing happens.
 */
package com.evdedex.infra.messaging_ui.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

fun startPhotoPicker(launcher: ActivityResultLauncher<PickVisualMediaRequest>?) {
    launcher?.launch(PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build())
}
