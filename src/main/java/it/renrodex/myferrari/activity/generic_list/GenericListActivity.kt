/*
 * Shows a searchable single-choice list of text items, some with country flags, and puts a
 * checkmark on the current one. Callers build the launch intent with createIntent, which writes
 * one extra per item plus a count. onCreate reads those extras back, moves the selected item to
 * the top and passes the list, current item, index and dark flag to the view model. Typing in the
 * search field sets the view model's filter, and the activity observes its uiState through
 * UiStateHandler. The adapter keeps its own list of rows and redraws every row when the current
 * element changes.
 */
package it.renrodex.myferrari.activity.generic_list

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.renrodex.myferrari.R
import it.renrodex.myferrari.databinding.ActivityGenericListBinding
import it.renrodex.myferrari.databinding.ItemGenericAdapterBinding
import it.renrodex.myferrari.extension.dp2pxi
import it.renrodex.myferrari.extension.fixedSize
import it.renrodex.myferrari.extension.inflater
import it.renrodex.myferrari.extension.invisible
import it.renrodex.myferrari.extension.readBool
import it.renrodex.myferrari.extension.readInt
import it.renrodex.myferrari.extension.readString
import it.renrodex.myferrari.extension.setOnSafeClickListener
import it.renrodex.myferrari.extension.suppressAnimationChange
import it.renrodex.myferrari.extension.verticalLayoutManager
import it.renrodex.myferrari.extension.visible
import it.renrodex.myferrari.extension.writeBool
import it.renrodex.myferrari.extension.writeInt
import it.renrodex.myferrari.extension.writeString
import it.renrodex.myferrari.util.FlagKit
import it.renrodex.myferrari.util.getColorValue
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class GenericListActivity : Hilt_GenericListActivity() {


    companion object {
        /**
         * Rebuilds the entry equal to currentItem with isSelected set to true. Item equality
         * compares only text, so a current item with a different countryCode still matches. Items
         * go under indexed keys, with the count under its own key; onCreate reads them back in
         * that layout. index defaults to -1.
         */
        fun createIntent(
            context: Context,
            title: String,
            items: List<Item>,
            currentItem: Item,
            forceDark: Boolean = false,
            index: Int = -1,
        ): Intent {
            val intent = Intent(context, GenericListActivity::class.java)
            intent.writeString("title", title)
            val newList: MutableList<Item> = ArrayList(items.size)
            for (item in items) {
                if (item == currentItem) {
                    newList.add(Item(item.text, item.countryCode, true))
                } else {
                    newList.add(item)
                }
            }
            intent.putExtra("items.list.size", newList.size)
            for (i in newList.indices) {
                intent.putExtra("items.list.item.$i", newList[i])
            }
            intent.putExtra("current_item", currentItem)
            intent.writeBool("force_dark", forceDark)
            intent.writeInt("index", index)
            return intent
        }

        /**
         * Wraps each plain string as an Item with no country code, so no flag is shown, then calls
         * the Item overload.
         */
        fun createIntent(
            context: Context,
            title: String,
            items: List<String>,
            currentItem: String,
            forceDark: Boolean = false,
            index: Int = -1,
        ): Intent {
            val list: MutableList<Item> = ArrayList(items.size)
            for (s in items) {
                list.add(Item(s))
            }
            return createIntent(context, title, list, Item(currentItem), forceDark, index)

        }
    }

    lateinit var _viewBinding: ActivityGenericListBinding
    override val __viewModel: GenericListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewBinding = ActivityGenericListBinding.inflate(layoutInflater)
        setContentView(_viewBinding.root)
        __viewModel.title = intent.readString("title") ?: ""
        // A missing count reads as 0, which gives an empty list rather than an error. Keys with no
        // readable item are skipped.
        val size: Int = intent.getIntExtra("items.list.size", 0)
        var item: Parcelable?
        val items: MutableList<Item> = ArrayList()
        for (i in 0 until size) {
            val key = "items.list.item.$i"
            // API 33 added the typed getParcelableExtra; older releases need the untyped form.
            item = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra<Item>(key) else intent.getParcelableExtra(key, Item::class.java)
            if (item != null) {
                items.add(item)
            }
        }
        // sortedByDescending is stable, so only the selected item moves. For [A, B, C] with B
        // current, the result is [B, A, C].
        val finalItems = items.sortedByDescending {
            it.isSelected
        }
        __viewModel.items = finalItems
        // Falls back to an empty Item when the extra is absent, so the adapter never receives
        // null.
        __viewModel.current = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra<Item>("current_item") else intent.getParcelableExtra("current_item", Item::class.java)) ?: Item()
        __viewModel.index = intent.readInt("index")
        _viewBinding.toolbar.title = __viewModel.title
        __viewModel.forceDark = intent.readBool("force_dark")
        _viewBinding.searchInput.hint = __viewModel.title


        _viewBinding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Each keystroke replaces the whole filter string; the other two callbacks do
                // nothing.
                __viewModel.filter = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        _viewBinding.elements.suppressAnimationChange()
        _viewBinding.elements.fixedSize()
        _viewBinding.elements.verticalLayoutManager()
        // The adapter takes current and forceDark once, here, so those view-model fields must
        // already be set above.
        _viewBinding.elements.adapter = GenericChooseAdapter(
            context = this,
            current = __viewModel.current,
            forceDark = __viewModel.forceDark,
            adapterOnClick = ItemClickHandler(this)
        )

        __viewModel.uiState.observe(this, Observer(UiStateHandler(this)))
    }

    class GenericChooseAdapter(
        val context: Context,
        current: Item,
        val forceDark: Boolean = false,
        val adapterOnClick: (Item) -> Unit,
    ) : RecyclerView.Adapter<GenericChooseAdapter.Holder>() {

        private val itemsImpl: ArrayList<Item> = ArrayList()
        /**
         * Setting a new current element rebinds every row, because any row's checkmark may need to
         * appear or disappear.
         */
        var currentElement: Item = current
            set(value) {
                field = value
                notifyItemRangeChanged(0, itemsImpl.size)
            }

        init {
            itemsImpl.addAll(getItems())
        }


        override fun getItemCount(): Int = itemsImpl.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): Holder =
            Holder(
                ItemGenericAdapterBinding.inflate(
                    parent.context.inflater,
                    parent,
                    false
                )
            )

        inner class Holder(
            var viewBinding: ItemGenericAdapterBinding,
        ) : RecyclerView.ViewHolder(viewBinding.root) {
            init {
                viewBinding.root.setOnSafeClickListener(ItemClickListener(this, this@GenericChooseAdapter))
            }

            fun bind(item: Item) {
                viewBinding.title.text = item.text

                // countryCode!! cannot fail here, since isCountry is true only when countryCode is
                // non-null. Flag rows indent the title 42 dp to clear the icon; plain rows use 8
                // dp.
                if (item.isCountry) {
                    viewBinding.icon.setImageDrawable(
                        FlagKit.getFlagDrawable(context, item.countryCode!!)
                    )
                    viewBinding.icon.visible()
                    viewBinding.title.setPadding(42.dp2pxi, 0, 0, 0)
                } else {
                    viewBinding.icon.invisible()
                    viewBinding.title.setPadding(8.dp2pxi, 0, 0, 0)
                }

                // Compares text ignoring case, unlike Item.equals, so both "Italy" and "italy"
                // would show the checkmark.
                if (item.text.equals(
                        currentElement.text,
                        true
                    )
                ) viewBinding.checkmark.visible() else viewBinding.checkmark.invisible()

                // The title turns white only when forceDark is set; otherwise the layout's own
                // text color stays.
                if (forceDark) viewBinding.title.setTextColor(getColorValue(R.color.white))
            }
        }

        override fun onBindViewHolder(
            holder: Holder,
            position: Int,
        ) {
            holder.bind(itemsImpl[position])
        }

        fun getItems(): List<Item> = itemsImpl
        /**
         * The old size is saved first because clear() would make it zero. RecyclerView is told
         * that the old range was removed and then that the new range was inserted.
         */
        fun setItems(value: List<Item>) {
            val size: Int = itemsImpl.size
            itemsImpl.clear()
            notifyItemRangeRemoved(0, size)
            itemsImpl.addAll(value)
            notifyItemRangeInserted(0, itemsImpl.size)
        }
    }

    @Parcelize
    data class Item(
        val text: String = "",
        val countryCode: String? = null,
        val isSelected: Boolean = false,
    ) : Parcelable {
        /**
         * Any non-null code counts, including an empty string.
         */
        val isCountry: Boolean get() = countryCode != null

        /**
         * Two items are equal when their text matches exactly; countryCode and isSelected are
         * ignored. This is what lets createIntent find currentItem, and hashCode below uses text
         * alone to stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            return text == other.text
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }
    }
}
