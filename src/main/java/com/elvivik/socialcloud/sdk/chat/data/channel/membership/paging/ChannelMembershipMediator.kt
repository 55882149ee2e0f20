/*
 * Pages a channel's member list for one filter set: fetches pages from the remote store, persists
 * each response, and turns it into a query token holding the next and previous cursors and the
 * user IDs on that page. The first page is requested by page size and later pages by cursor token,
 * both through getRequest, which builds the same filters from the constructor arguments each time.
 * The key creator built from those arguments labels the stored pages of this query, so the paging
 * DAO must build one from identical values. Live member updates come from the repository, keyed by
 * the same key creator and nonce.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel.membership.paging

import co.amity.rxbridge.toRx2

import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembership
import com.elvivik.socialcloud.sdk.api.chat.member.query.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipQueryPersister
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRemoteDataStore
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository
import com.elvivik.socialcloud.sdk.infra.retrofit.request.QueryOptionsRequestParams
import com.elvivik.socialcloud.sdk.model.chat.member.AmityChannelMember
import com.elvivik.socialcloud.sdk.model.chat.member.AmityMembershipType
import com.elvivik.socialcloud.sdk.model.core.role.AmityRoles
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Every constructor argument feeds both the key creator and the remote request, so two mediators
 * with the same arguments share one stored query stream.
 */
internal class ChannelMembershipMediator(
    private val channelId: String,
    private val memberships: List<AmityMembershipType>,
    private val isMuted: Boolean?,
    private val roles: AmityRoles,
    private val sortOption: AmityChannelMembershipSortOption?
) : DynamicQueryStreamMediator<ChannelMembershipEntity, ChannelMembershipQueryDto, AmityChannelMember>(
    103,
    keyCreator = ChannelMembershipKeyCreator(channelId, roles, memberships, isMuted, sortOption)
) {

    /**
     * A missing token leaves both cursors null, and a missing member list gives an empty key list
     * rather than failing; page keys are user IDs, matching the userId column the DAO pages on.
     */
    override fun convertResponseToQueryToken(dto: ChannelMembershipQueryDto): DynamicQueryStreamQueryToken {
        return DynamicQueryStreamQueryToken(
            queryStreamKeyCreator = dynamicQueryStreamKeyCreator,
            next = dto.token?.next,
            previous = dto.token?.previous,
            primaryKeysFromQuery = dto.channelMembershipDtoList?.map { it.userId } ?: emptyList()
        )
    }

    /**
     * Each call builds a new persister, so no state carries between responses.
     */
    override fun persistResponse(dto: ChannelMembershipQueryDto): Completable {
        return ChannelMembershipQueryPersister().persist(dto).toRx2()
    }

    private fun generateMembershipParams(
        memberships: List<AmityMembershipType>,
        isMuted: Boolean?
    ): List<String> {
        // Sends each type's apiKey and adds the MUTED key only when isMuted is true.
        // One type with isMuted = true gives two keys.
        return memberships.map { it.apiKey }
            .plus(
                if (isMuted == true)
                    listOf(AmityChannelMembership.MUTED.apiKey)
                else emptyList()
            )
    }

    /**
     * Only one of limit or token is set per call: the first page sends a limit and no token, later
     * pages send a token and no limit, and the filters stay the same.
     */
    private fun getRequest(
        limit: Int? = null,
        token: String? = null
    ): Single<ChannelMembershipQueryDto> {
        return ChannelMembershipRemoteDataStore().queryChannelMembers(
            channelId = channelId,
            roles = roles.get(),
            memberships = generateMembershipParams(memberships, isMuted),
            sortField = sortOption?.apiKey,
            requestParam = QueryOptionsRequestParams(limit, token)
        ).toRx2()
    }

    override fun forceRefresh(): Boolean {
        return true
    }

    override fun getFirstPageRequest(pageSize: Int): Single<ChannelMembershipQueryDto> {
        return getRequest(pageSize)
    }

    override fun getFetchByTokenRequest(token: String): Single<ChannelMembershipQueryDto> {
        return getRequest(token = token)
    }

    /**
     * Passes the shared key creator and nonce so emitted members are tied to this query stream.
     */
    override fun provideReactorPublisher(): Flowable<AmityChannelMember> {
        return ChannelMembershipRepository().getLatestChannel(
            channelId, roles, memberships, isMuted, dynamicQueryStreamKeyCreator, nonce
        ).toRx2()
    }
}
