/*
 * Picks one of two reactive pipelines by switchId and forwards all of its items into the
 * FlowCollector through FlowBridge. Switch 0 merges a mapped action into the holder's status
 * updates. Any other switch runs a GraphQL query reached through the use case, repository, remote
 * source and API. It then maps the response to a DTO, an entity, a result and an Event2. The
 * holder's fields are cast to concrete types, so a holder built with other types fails with
 * ClassCastException.
 */
package app.config12

import app.dispatch11.RequestHolder
import app.datasource.RemoteApplicationsSource
import app.dto.SavingsApplicationDtoMapper
import app.dtoref.DtoMapperReference
import app.entity.ApplicationEntityMapper
import app.entityref.EntityMapperLambda
import app.graphql.GraphqlClient
import app.ui4.RequestEncoderLambda
import app.model46.SettingsRow
import app.remote.ApiService
import app.repository.ApplicationsRepository
import app.resultadapt.ResultFunction
import app.rx.EventStream
import app.rxadapt.RxFunction
import app.rxflow.FlowBridge
import app.rxhooks.RxHooks
import app.rxops.StreamOperator
import app.rxsingle.SingleOperator
import app.savings.ResultMapperReference
import app.savings.SavingsResultMapper
import app.stateadapt.StateFunction
import app.status.StatusSource
import app.usecase.GetApplicationUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Switch 0 maps an action and merges it into the status updates; any other switch
// loads the application by id and wraps its states in start and finish markers.
suspend fun LoadApplicationsSuspend(switchId: Int, holder: RequestHolder, collector: FlowCollector<Any?>, arg: Any?) {
    when (switchId) {
        0 -> {
            // arg must be a PendingApplicationAction. The one mapped action is merged with the
            // live status stream rather than sent alone.
            val action = arg as PendingApplicationAction
            val flow = FlowBridge.asFlow(
                (holder.statusSource as StatusSource).observe()
                    .mergeWith(EventStream.just((holder.resultMapper as PendingApplicationMapper).mapAction(action)))
            )
            collector.emitAll(flow)
        }
        else -> {
            // The other branch requires arg to be a ConfirmTransferDataHolder, and its
            // applicationId drives the lookup.
            val data = arg as ConfirmTransferDataHolder
            val useCase = holder.applicationUseCase as GetApplicationUseCase
            val applicationId = data.applicationId
            val repository = useCase.repository as ApplicationsRepository
            val remote = repository.remote as RemoteApplicationsSource
            val api = remote.api as ApiService
            val query = SettingsRow()
            // A new SettingsRow query object is built on every call.
            val response = (api.client as GraphqlClient).query(query)
            // RequestEncoderLambda is bound to the application id and applied to the query
            // response before DTO mapping.
            val byId = SingleOperator(response, RxFunction(13, RequestEncoderLambda(applicationId, 19)), 1)
            val toDto = DtoMapperReference(
                1, remote.dtoMapper as SavingsApplicationDtoMapper, SavingsApplicationDtoMapper::class.java, "",
                "toDto(Lcom/examplebank/domain/savings/data/graphql/dto/GetSavingsApplicationsQuery\$Response;)Lcom/examplebank/domain/savings/data/applications/datasource/remote/dto/SavingsApplication;",
                0
            )
            // toStream turns the single-value result into a stream, so every later step uses
            // stream operators.
            val dtos = SingleOperator(byId, RxFunction(14, toDto), 1).toStream()
            val entityMapper = repository.entityMapper as ApplicationEntityMapper
            // Entities are mapped in two passes through the same mapper, with lambda kinds 0 and
            // 1. Only the first pass is wrapped by RxHooks.
            val entities = RxHooks.wrap(StreamOperator(dtos, RxFunction(11, EntityMapperLambda(0, entityMapper)), 1))
            val mapped = StreamOperator(entities, RxFunction(12, EntityMapperLambda(1, entityMapper)), 2)
            val toResult = ResultMapperReference(
                1, useCase.resultMapper as SavingsResultMapper, SavingsResultMapper::class.java, "toResult",
                "toResult(Lcom/examplebank/poc/domain/savings/applications/GetSavingsApplicationByIdEntityResult;)Lcom/examplebank/poc/feature/savings/usecase/applications/SavingsApplicationResult;",
                0
            )
            // The use case's SavingsResultMapper.toResult turns each mapped entity into the
            // SavingsApplicationResult that ApplicationResultMapper expects.
            val results = StreamOperator(mapped, ResultFunction(23, toResult), 1)
            // Marker order: the STARTED marker is prepended before the mapped states, and the
            // FINISHED marker is appended after them.
            val states = StreamOperator(results, StateFunction(5, ApplicationResultMapper()), 1)
                .startWith(EventStream.just(LoadingMarker.STARTED))
                .concatWith(EventStream.just(LoadingMarker.FINISHED))
            // The finished Rx stream is bridged to a Flow and fully emitted into the collector.
            collector.emitAll(FlowBridge.asFlow(states))
        }
    }
}
