/*
 * Maps an optional request category to a display title and its code.
 */
package app.viewmodel

import app.model.ProfileRequestCategory
import app.resources.StringResources
import ferrari.ccp.mobile.R

data class RequestCategoryViewModel(val category: ProfileRequestCategory?) {
	/**
	 * Known codes get localized filter labels, other codes show the category's meaning, and a
	 * missing category or code yields the generic all-filter label.
	 */
	val title: String
		get() = if (category?.code != null) when (category.code) {
			"SERVICE" -> StringResources.getString(R.string.profile_sentEnquiries_filter_SERVICE)
			"GENERAL" -> StringResources.getString(R.string.profile_sentEnquiries_filter_GENERAL)
			"ADD_CAR" -> StringResources.getString(R.string.profile_sentEnquiries_filter_ADD_CAR)
			"REMOVE_CAR" -> StringResources.getString(R.string.profile_sentEnquiries_filter_REMOVE_CAR)
			"WARRANTY" -> StringResources.getString(R.string.profile_sentEnquiries_filter_WARRANTY)
			else -> (category.meaning)
		} else StringResources.getString(R.string.generic_filter_all)
	
	val code get() = category?.code
}
