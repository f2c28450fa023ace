/*
 * Builds a DataTask from the client config, payload and map host and passes it to StateViewModel,
 * adding no state or methods of its own.
 */
package com.selvenia.us.feature.savings.ui.screens.transfer.maketransfer

import app.codec8.ClientConfig
import app.image.MapHost
import app.payload.Payload
import app.task.DataTask
import app.task.StateViewModel

class MakeTransferViewModel(
    clientConfig: ClientConfig,
    mapHost: MapHost,
    payload: Payload
) : StateViewModel<DataTask>(
    task = DataTask(clientConfig = clientConfig, payload = payload, mapHost = mapHost)
)
