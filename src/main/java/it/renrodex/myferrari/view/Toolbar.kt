/*
 * A custom Android toolbar with a title, optional left and right icon buttons, a loading indicator
 * for each button, an optional status icon, a separator and a background. It inflates its own view
 * binding and fills it from XML attributes in the constructor, and callers can later change it
 * through properties or the Java-named setter methods. Each loading setter hides its button and
 * remembers whether the button was shown, so that clearing the loading state can bring the button
 * back. Only the background-colour flag survives a save and restore, and the height is always
 * taken from a dimension resource.
 */
package it.renrodex.myferrari.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ToolbarBinding
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.color
import it.renrodex.myferrari.extension.dimensioni
import it.renrodex.myferrari.extension.text
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.gone
import it.renrodex.myferrari.extension.isVisible
import it.renrodex.myferrari.extension.setOnSafeClickListener

import unnamed.readSuperState

class Toolbar : FrameLayout {

    private val binding = ToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read from XML and saved with the instance state; when false, the XML background colour is
     * not applied.
     */
    private var hasBackgroundColor = true
    /**
     * Whether the left button was visible when its loading state began; the loading setter reads
     * it back to decide whether to show the button again.
     */
    private var menuLeftShown = false
    private var menuRightShown = false
    var isLoadingMenuLeft: Boolean get() = binding.menuLeftLoading.isVisible
        set(isLoading) {
            // The remembered flag is only taken when loading is not already shown. Once loading
            // starts the button is invisible, so a second true would otherwise record false.
            // Example: button shown, then true, true, false still shows the button again.
            if (isLoading) {
                if (!binding.menuLeftLoading.isVisible) menuLeftShown = hasMenuLeft
                binding.menuLeftLoading.visible()
                binding.menuLeft.invisible()
            } else {
                // Only a real loading-to-idle change with a remembered visible button shows the
                // button; setting false while idle changes nothing.
                if (binding.menuLeftLoading.isVisible && menuLeftShown) binding.menuLeft.visible()
                binding.menuLeftLoading.invisible()
            }
        }
    var isLoadingMenuRight: Boolean get() = binding.menuRightLoading.isVisible
        set(isLoading) {
            if (isLoading) {
                if (!binding.menuRightLoading.isVisible) menuRightShown = hasMenuRight
                binding.menuRightLoading.visible()
                binding.menuRight.invisible()
            } else {
                if (binding.menuRightLoading.isVisible && menuRightShown) binding.menuRight.visible()
                binding.menuRightLoading.invisible()
            }
        }

    /**
     * The getter reads the view's actual visibility, so loading (which hides the button) also
     * makes this read false.
     */
    var hasMenuLeft: Boolean get() = binding.menuLeft.isVisible
        set(hasMenu) {
            if (hasMenu) binding.menuLeft.visible() else binding.menuLeft.invisible()
        }

    var hasMenuRight: Boolean get() = binding.menuRight.isVisible
        set(hasMenu) {
            if (hasMenu) binding.menuRight.visible() else binding.menuRight.invisible()
        }

    /**
     * The JVM name differs from the property setter's name, which would otherwise have the same
     * Java signature and clash.
     */
    @JvmName("changeHasMenuLeft")
    fun setHasMenuLeft(hasMenu: Boolean) { hasMenuLeft = hasMenu }

    @JvmName("changeHasMenuRight")
    fun setHasMenuRight(hasMenu: Boolean) { hasMenuRight = hasMenu }

    /**
     * Writes straight to the root view. Whichever of this or bgDrawable is set last decides the
     * background.
     */
    var bgColor: Int = 0
        set(value) {
            field = value
            binding.root.setBackgroundColor(field)
        }

    @JvmName("changeBgColor")
    fun setBgColor(color: Int) { bgColor = color }

    var bgDrawable: Drawable? = null
        set(value) {
            field = value
            binding.root.background = field
        }

    var menuLeft: Drawable?
        get() = binding.menuLeft.drawable
        set(value) = binding.menuLeft.setImageDrawable(value)

    @JvmName("changeMenuLeft")
    fun setMenuLeft(drawable: Drawable?) { menuLeft = drawable }

    var menuLeftDescription: String?
        get() = binding.menuLeft.contentDescription?.toString()
        set(value) {
            binding.menuLeft.contentDescription = value
        }

    /**
     * Read when a click happens, so assigning it later works without wiring the listener again.
     */
    var onMenuLeftClick: (() -> Unit)? = null

    @JvmName("listenMenuLeftClick")
    fun setOnMenuLeftClick(listener: () -> Unit) { onMenuLeftClick = listener }

    /**
     * SRC_IN paints the drawable's own shape in this colour and drops its original colours.
     */
    var menuLeftTint = 0
        set(value) {
            field = value
            binding.menuLeft.setColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    @JvmName("changeMenuLeftTint")
    fun setMenuLeftTint(color: Int) { menuLeftTint = color }

    var menuRight: Drawable?
        get() = binding.menuRight.drawable
        set(value) = binding.menuRight.setImageDrawable(value)

    var menuRightDescription: String?
        get() = binding.menuRight.contentDescription?.toString()
        set(value) {
            binding.menuRight.contentDescription = value
        }

    @JvmName("changeMenuRight")
    fun setMenuRight(drawable: Drawable?) { menuRight = drawable }

    @JvmName("changeMenuRightDescription")
    fun setMenuRightDescription(description: String?) { menuRightDescription = description }

    @JvmName("changeMenuLeftDescription")
    fun setMenuLeftDescription(description: String?) { menuLeftDescription = description }

    @JvmName("changeTitle")
    fun setTitle(value: String) { title = value }


    var onMenuRightClick: (() -> Unit)? = null

    @JvmName("listenMenuRightClick")
    fun setOnMenuRightClick(listener: () -> Unit) { onMenuRightClick = listener }

    var menuRightTint = 0
        set(value) {
            field = value
            binding.menuRight.setColorFilter(value, PorterDuff.Mode.SRC_IN)
        }

    @JvmName("changeMenuRightTint")
    fun setMenuRightTint(color: Int) { menuRightTint = color }

    var separatorDrawable: Drawable?
        get() = binding.headerSeparator.drawable
        set(drawable) {
            binding.headerSeparator.setImageDrawable(drawable)
        }

    @JvmName("changeSeparatorDrawable")
    fun setSeparatorDrawable(drawable: Drawable?) { separatorDrawable = drawable }

    /**
     * A null drawable hides the icon with gone. A non-null one sets the image and shows it.
     */
    var statusIcon: Drawable?
        get() = binding.statusIcon.drawable
        set(drawable) {
            if (drawable != null) {
                binding.statusIcon.setImageDrawable(drawable)
                binding.statusIcon.visible()
            } else binding.statusIcon.gone()
        }

    var title: String
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text(value)
        }

    var titleColor: Int
        get() = binding.title.currentTextColor
        set(value) {
            binding.title.setTextColor(value)
        }

    @JvmName("changeTitleColor")
    fun setTitleColor(color: Int) { titleColor = color }

    /**
     * Exposes the inner binding for direct access to the child views.
     */
    val _viewBinding: ToolbarBinding get() = binding

    /**
     * With no attribute set, applyAttributes only wires the click listeners.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    /**
     * Applies the styled XML attributes in a fixed order and then attaches the click listeners,
     * whether or not any attributes were given.
     */
    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        with(binding) {
            attributeSet?.let { set ->
                context.obtainStyledAttributes(
                    set, R.styleable.Toolbar, 0, 0
                ).apply {
                    try {
                        getString(R.styleable.Toolbar_title)?.let { title ->
                            this@with.title.text(title)
                        }
                        hasBackgroundColor = getBoolean(R.styleable.Toolbar_hasBackgroundColor, true)
                        // These flags are applied before the icon drawables are read. The presence
                        // of a left or right drawable further down decides the final visibility.
                        hasMenuLeft = getBoolean(R.styleable.Toolbar_hasMenuLeft, false)
                        isLoadingMenuLeft = getBoolean(R.styleable.Toolbar_isLoadingMenuLeft, false)
                        hasMenuRight = getBoolean(R.styleable.Toolbar_hasMenuRight, false)
                        isLoadingMenuRight = getBoolean(R.styleable.Toolbar_isLoadingMenuRight, false)
                        val backgroundColor = getColor(R.styleable.Toolbar_backgroundColor, context.color(R.color.background_color))
                        if (hasBackgroundColor) bgColor = backgroundColor
                        // A drawable in XML shows the button. Without one the button is hidden,
                        // whatever hasMenuLeft said.
                        getDrawable(R.styleable.Toolbar_menuLeft)?.let {
                            menuLeft.setImageDrawable(it)
                            hasMenuLeft = true
                        } ?: run {
                            hasMenuLeft = false
                        }

                        getDrawable(R.styleable.Toolbar_menuRight)?.let {
                            menuRight.setImageDrawable(it)
                            hasMenuRight = true
                        } ?: run {
                            hasMenuRight = false
                        }

                        getDrawable(R.styleable.Toolbar_backgroundDrawable)?.let {
                            this@Toolbar.bgDrawable = it
                        }
                        this@Toolbar.titleColor = getColor(
                            R.styleable.Toolbar_toolbarTitleColor,
                            context.color(R.color.text_color)
                        )

                        // A tint of 0 counts as "not set", so a fully transparent tint can't be
                        // applied from XML.
                        val leftTint = getColor(R.styleable.Toolbar_menuLeftTint, 0)
                        if (leftTint != 0) this@Toolbar.menuLeftTint = leftTint

                        val rightTint = getColor(R.styleable.Toolbar_menuRightTint, 0)
                        if (rightTint != 0) this@Toolbar.menuRightTint = rightTint

                        val textColor =
                            getColor(R.styleable.Toolbar_toolbarTitleColor, context.color(R.color.text_color))
                        this@with.title.setTextColor(textColor)

                        // A missing attribute gives null, which hides the status icon.
                        this@Toolbar.statusIcon = getDrawable(R.styleable.Toolbar_statusIcon)

                        getDrawable(R.styleable.Toolbar_separator)?.let {
                            separatorDrawable = it
                        }
                    } finally {
                        // The TypedArray is recycled in finally, so it is released even if reading
                        // an attribute throws.
                        recycle()
                    }
                }
            }
        }

        // The lambdas read the nullable callback fields at click time, so no callback set means
        // the click does nothing.
        binding.menuLeft.setOnSafeClickListener { onMenuLeftClick?.invoke() }
        binding.menuRight.setOnSafeClickListener { onMenuRightClick?.invoke() }
    }

    fun hideTitle() = binding.title.invisible()

    /**
     * Wraps the parent state in a Bundle together with the background-colour flag. Other
     * appearance settings are not saved here.
     */
    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle()

        state.putParcelable("super_state", super.onSaveInstanceState())
        state.writeBool("has_background_color", hasBackgroundColor)

        return state
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        if (savedState is Bundle) {
            hasBackgroundColor = savedState.readBool("has_background_color")
            // On Android 13 and later the parent state is read through readSuperState. Earlier
            // versions use the untyped getParcelable under the same key.
            val superState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) savedState.readSuperState()
            else savedState.getParcelable<Parcelable>("super_state")
            super.onRestoreInstanceState(superState)
        } else super.onRestoreInstanceState(savedState)
    }

    /**
     * Keeps the width the parent FrameLayout measured but always overrides the height with the
     * toolbar_height dimension, whatever the height spec asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measuredWidth = this.measuredWidth

        val measuredHeight = context.dimensioni(R.dimen.toolbar_height)

        setMeasuredDimension(
            measuredWidth,
            measuredHeight
        )
    }


    /**
     * Configures the whole toolbar in one call. An empty title hides the title view, and a null
     * icon hides its button. Both click callbacks are always replaced, so omitted ones become
     * no-ops and any earlier callbacks are dropped.
     */
    fun setup(
        title: String,
        icLeft: Drawable? = null, icLeftDescription: String? = null,
        icRight: Drawable? = null, icRightDescription: String? = null,
        onLeftClick: () -> Unit = {},
        onRightClick: () -> Unit = {}
    ) {
        this.binding.run {
            if (title.isNotEmpty()) {
                this.title.visible()
                this.title.text = title
            } else {
                this.title.invisible()
            }

            if (icLeft != null) {
                this.menuLeft.visible()
                this.menuLeft.setImageDrawable(icLeft)
                if (icLeftDescription != null) {
                    this.menuLeft.contentDescription = icLeftDescription
                } else {
                    this.menuLeft.invisible()
                }

            } else {
                this.menuLeft.invisible()
            }

            if (icRight != null) {
                this.menuRight.visible()
                this.menuRight.setImageDrawable(icRight)
                if (icRightDescription != null) {
                    this.menuRight.contentDescription = icRightDescription
                } else {
                    this.menuRight.invisible()
                }

            } else {
                this.menuRight.invisible()
            }

            this@Toolbar.onMenuLeftClick = onLeftClick
            this@Toolbar.onMenuRightClick = onRightClick
        }
    }


}
