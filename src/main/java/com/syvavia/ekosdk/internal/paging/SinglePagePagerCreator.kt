/*
 * Chains a one-shot mediator load to a local entity stream, converting every emitted entity list
 * into models with the model mapper.
 */
package com.syvavia.ekosdk.internal.paging

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.syvavia.ekosdk.internal.mediator.SinglePageMediator

import io.reactivex.rxjava3.core.Flowable

@ExperimentalPagingApi
internal open class SinglePagePagerCreator<Entity : Any, ResponseDto : Any, AmityModel> constructor(private val mediator: SinglePageMediator<Entity, ResponseDto>,
                                                                                  private val domainDatasource: Flowable<List<Entity>>,
                                                                                  private val modelMapper: ModelMapper<Entity, AmityModel>) {

    /**
     * andThen subscribes to domainDatasource only after load completes; a load error ends the
     * stream, and an empty entity list maps to an empty model list.
     */
    open fun create(): Flowable<List<AmityModel>> {
        return mediator.load()
            .andThen(domainDatasource.map { list ->
                list.map { modelMapper.map(it) }
            })
    }
}
