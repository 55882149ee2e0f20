/*
 * A `MaterialShapeDrawable` that starts with the featured corner shape.
 */
package it.renrodex.myferrari.view.util

import com.google.android.material.shape.MaterialShapeDrawable

class FeaturedShape : MaterialShapeDrawable(featuredShapePathModel())
