/*
 * Drives paging of the channel list between the server and the local store. The first page is
 * fetched with a page size, and later pages use the token from the previous response. Each
 * response is persisted through ChannelQueryDtoPersister. It is then turned into a query token
 * that records the next and previous tokens and the returned channel ids in order. Live updates
 * come from ChannelRepository, keyed by the same ChannelKeyCreator and this mediator's nonce.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.paging

import co.amity.rxbridge.toRx2
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelHelper
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelRepository
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.model.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.model.core.tag.AmityTags
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class ChannelMediator(
    private val types: Set<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isDeleted: Boolean?
) : DynamicQueryStreamMediator<EkoChannelEntity, ChannelQueryDto, AmityChannel>(
    117,
    ChannelKeyCreator(
        types,
        filter,
        includingTags,
        excludingTags,
        isDeleted
    )
) {
    /**
     * A missing channel list yields an empty id list instead of failing, while missing tokens stay
     * null.
     */
    override fun convertResponseToQueryToken(dto: ChannelQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.token?.next,
            dto.token?.previous,
            dto.channelDtoList?.map { it.channelId } ?: emptyList(),
        )
    }

    /**
     * The persister returns an RxJava 3 Completable, which toRx2 bridges to the RxJava 2 type this
     * mediator works with.
     */
    override fun persistResponse(dto: ChannelQueryDto): Completable {
        return ChannelQueryDtoPersister().persistDto(dto).toRx2()
    }

    /**
     * Each caller sets only one of limit and token: getFirstPageRequest passes the page size, and
     * getFetchByTokenRequest passes the token.
     */
    private fun getRequest(limit: Int? = null, token: String? = null): Single<ChannelQueryDto> {
        return ChannelRemoteDataStore().queryChannels(
            types = ChannelHelper.getChannelTypes(types),
            membership = filter.apiKey,
            includingTags = includingTags,
            excludingTags = excludingTags,
            isDeleted = isDeleted,
            options = QueryOptionsRequestParams(limitParam = limit, tokenParam = token)
        ).toRx2()
    }

    override fun forceRefresh(): Boolean = true

    override fun getFetchByTokenRequest(token: String): Single<ChannelQueryDto> {
        return getRequest(token = token)
    }

    override fun getFirstPageRequest(pageSize: Int): Single<ChannelQueryDto> {
        return getRequest(limit = pageSize)
    }

    /**
     * The repository gets the same five filter arguments as the remote request, plus this
     * mediator's key creator and nonce.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannel> {
        val repo = ChannelRepository()
        return repo.getLatestChannel(
            types, filter, includingTags, excludingTags, isDeleted,
            dynamicQueryStreamKeyCreator, nonce
        ).toRx2()
    }
}
