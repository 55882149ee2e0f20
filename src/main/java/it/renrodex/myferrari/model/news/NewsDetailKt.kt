/*
 * Exposes the content excerpt as body; Java callers see class NewsDetailKt.
 */
@file:JvmName("NewsDetailKt")

package it.renrodex.myferrari.model.news

val NewsDetail.body: String?
    get() = this.content.excerpt
