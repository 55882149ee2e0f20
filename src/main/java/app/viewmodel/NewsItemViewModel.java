/*
 * Wraps one news item for display and falls back from its lazily loaded detail to the list-level
 * news content. The constructor builds a detail request from the news slug, and loadDetails fills
 * the details field. After that, the body, the external flag and the links prefer the detail's
 * values. Details stay null until loadDetails succeeds or setDetails is called, so each getter
 * handles that case.
 */
package app.viewmodel;

import it.renrodex.myferrari.model.requests.NewsDetailRequest;

import app.model.News;
import app.model.NewsContent;
import app.model.NewsDetail;
import app.util.Results;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

import java.io.Serializable;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public final class NewsItemViewModel implements Serializable {
	private final News news;
	private final NewsDetailRequest request;
	/**
	 * Null until loaded, and read by getExternalUrl, getInternalUrl, isExternal and getBody.
	 */
	private NewsDetail details;

	public NewsItemViewModel(News news) {
		Intrinsics.checkNotNullParameter(news, "news");
		this.news = news;
		this.request = new NewsDetailRequest(news.getSlug());
	}

	/**
	 * Prefers the detail content's external link and falls back to the list content's link when
	 * the details or their link are absent.
	 */
	private final String getExternalUrl() {
		NewsDetail details = this.details;
		NewsContent content = null;
		if (details == null) {
			content = null;
		} else {
			content = details.getContent();
		}

		if (content != null) {
			String externalLink = content.getExternalLink();
			if (externalLink != null) {
				return externalLink;
			}
		}

		return this.news.getContent().getExternalLink();
	}

	/**
	 * Only the detail carries an internal link, so this returns null before details load.
	 */
	private final String getInternalUrl() {
		NewsDetail details = this.details;
		if (details != null) {
			String linkUrl = details.getLinkUrl();
			if (linkUrl != null) {
				return linkUrl;
			}
		}

		return null;
	}

	private final boolean isExternal() {
		NewsDetail details = this.details;
		Boolean b = null;
		if (details != null) {
			NewsContent content = details.getContent();
			if (content != null) {
				b = content.isExternal();
			}
		}

		// A null detail flag means no detail content was found, so the list content's flag
		// decides.
		return b == null ? this.news.getContent().isExternal() : b.booleanValue();
	}

	public final String getBody() {
		NewsDetail details = this.details;
		String body = null;
		if (details != null) {
			NewsContent content = details.getContent();
			if (content != null) {
				body = content.getExcerpt();
			}
		}

		// The detail excerpt wins over the list excerpt whenever it is non-null.
		return body == null ? this.news.getContent().getExcerpt() : body;
	}

	public final NewsDetail getDetails() {
		return this.details;
	}

	public final String getImageUrl() {
		String imageId;
		CharSequence portraitId = this.news.getContent().getThumb().getPortrait().getId();
		// The portrait image is used whenever it has a non-empty id.
		if (Intrinsics.areEqual(portraitId == null ? null : Boolean.valueOf(portraitId.length() == 0), false)) {
			imageId = this.news.getContent().getThumb().getPortrait().getId();
			Intrinsics.checkNotNullParameter(imageId, "identifier");
			return new StringBuilder().append("https://cdn.media.example/cms/network/media/").append("/img/resize/").append(imageId).toString();
		}

		// Reached for a null or empty portrait id; a null landscape id becomes empty, so the URL
		// then ends with the resize path alone.
		imageId = this.news.getContent().getThumb().getLandscape().getId();

		if (imageId == null) {
			imageId = "";
		}

		Intrinsics.checkNotNullParameter(imageId, "identifier");
		return new StringBuilder().append("https://cdn.media.example/cms/network/media/").append("/img/resize/").append(imageId).toString();
	}

	public final String getLinkUrl() {
		String externalUrl = getExternalUrl();
		// The external link is used only when it is present and isExternal holds; otherwise the
		// internal link is returned, which may be null.
		return externalUrl == null || !isExternal() ? getInternalUrl() : externalUrl;
	}

	public final News getNews() {
		return this.news;
	}

	public final String getPlace() {
		return this.news.getContent().getPlace();
	}

	public final NewsDetailRequest getRequest() {
		return this.request;
	}

	/**
	 * Builds "category - relative time", giving text such as "Racing - 2 hours ago" for a
	 * two-hour-old item; a missing category or date leaves that side empty but keeps the
	 * separator.
	 */
	public final String getSummary() {
		StringBuilder builder = new StringBuilder();
		String category = this.news.getCategory();
		StringBuilder builder1 = builder.append(category == null ? "" : category).append(" - ");
		Date publishedAtDate = this.news.getPublishedAtDate();
		String publishedAgo = "";

		if (publishedAtDate != null) {
			publishedAgo = new PrettyTime().format(publishedAtDate);
			Intrinsics.checkNotNullExpressionValue(publishedAgo, "PrettyTime().format(this)");
		}

		return builder1.append(publishedAgo).toString();
	}

	public final String getTitle() {
		return this.news.getTitle();
	}

	/**
	 * Completion receives Unit on success or a failure made by StringResources.createFailure; on
	 * success the details are stored before the callback runs, so the caller can read them inside
	 * it.
	 */
	public final void loadDetails(Function1<? super Result<Unit>, Unit> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		// External news need no details from the server.
		if (isExternal()) {
			completion.invoke(Results.box(Unit.INSTANCE));
		} else {
			this.request.loadDetails(result -> {
				Object o = Results.unbox(result);
				NewsItemViewModel viewModel = this;
				Throwable e = Results.exceptionOrNull(o);

				if (e != null) {
					Object failure = StringResources.createFailure(e);
					completion.invoke(Results.box(failure));
				}

				if (!(o instanceof Result.Failure)) {
					viewModel.setDetails((NewsDetail) o);
					completion.invoke(Results.box((Object) Unit.INSTANCE));
				}

				return Unit.INSTANCE;
			});
		}
	}

	public final void setDetails(NewsDetail details) {
		this.details = details;
	}
}
