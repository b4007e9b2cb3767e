/*
 * Builds the profile home list from a mixed list of items and picks each row's layout from the
 * item's class. getItemViewType returns a layout resource id. onCreateViewHolder inflates that id
 * and chooses the matching holder, and onBindViewHolder casts holder and item by the same id, so
 * these three must stay in step. Plain rows either navigate with their nav directions or report
 * their id to the ItemClickHandler. The login row starts login through PlayIdentityManager when
 * needed and navigates otherwise.
 */
package ch.srg.srgplayer.view.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.synchronization.PlayIdentityManager
import ch.srg.srgplayer.databinding.ItemProfileBinding
import ch.srg.srgplayer.databinding.ItemProfileHeaderBinding
import ch.srg.srgplayer.databinding.ItemProfileNotificationsBinding
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.views.BindableViewHolder

class ProfileHomeAdapter(private val playIdentityManager: PlayIdentityManager,
                         private val itemClickHandler: ItemClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows in display order, and getItemViewType decides each row's layout from the
     * class of its entry.
     */
    private val listItems: MutableList<Any> = ArrayList()

    /**
     * Copies the given items instead of keeping the caller's list, and null just empties it. With
     * no diffing, notifyDataSetChanged rebinds every row.
     */
    fun submitList(list: List<Any>?) {
        listItems.clear()
        if (list != null)
            listItems.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is itself a layout resource id, so it can be inflated directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_profile -> ProfileItemViewHolder(view)
            R.layout.item_profile_header -> ProfileHeaderItemViewHolder(view)
            R.layout.item_profile_notifications -> ProfileNotificationViewHolder(view)
            R.layout.item_profile_login -> ProfileLoginViewHolder(view)
            else -> ProfileItemViewHolder(view)
        }
    }

    /**
     * Each cast relies on getItemViewType having chosen this view type from the same item's class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItems[position]
        when (holder.itemViewType) {
            R.layout.item_profile -> {
                val viewHolder = holder as ProfileItemViewHolder
                viewHolder.bind(item as ProfileItem)
            }
            R.layout.item_profile_header -> {
                val viewHolder = holder as ProfileHeaderItemViewHolder
                viewHolder.bind(item as ProfileHeaderItem)
            }
            R.layout.item_profile_login -> {
                val viewHolder = holder as ProfileLoginViewHolder
                viewHolder.bind(item as ProfileLoginItem)
            }
            R.layout.item_profile_notifications -> {
                val viewHolder = holder as ProfileNotificationViewHolder
                viewHolder.bind(item as ProfileNotificationItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        // Checks run in this order, and any class not listed here maps to the item_profile layout.
        return when (item) {
            is ProfileNotificationItem -> {
                R.layout.item_profile_notifications
            }
            is ProfileLoginItem -> {
                R.layout.item_profile_login
            }
            is ProfileHeaderItem -> {
                R.layout.item_profile_header
            }
            else -> {
                R.layout.item_profile
            }
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    inner class ProfileHeaderItemViewHolder(itemView: View) : BindableViewHolder<ProfileHeaderItem>(itemView) {
        private val binding: ItemProfileHeaderBinding = ItemProfileHeaderBinding.bind(itemView)
        override fun bind(item: ProfileHeaderItem) {
            binding.content.setText(item.label)
            binding.executePendingBindings()
        }
    }

    /**
     * Has no binding class, so it looks the container up by id and sets a fresh listener on every
     * bind, capturing the current item.
     */
    private inner class ProfileLoginViewHolder(itemView: View) : BindableViewHolder<ProfileLoginItem>(itemView) {
        override fun bind(item: ProfileLoginItem) {
            itemView.findViewById<View>(R.id.login_container).setOnClickListener { v: View ->
                if (playIdentityManager.needToLogin) {
                    val intent = Intent(itemView.context, MainActivity::class.java)
                    // When this intent is started, these flags reuse a running MainActivity and
                    // close the activities above it rather than adding a new instance.
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    playIdentityManager.startLogin(itemView.context, intent)
                } else {
                    // No login needed, so the click goes straight to the item's destination.
                    Navigation.findNavController(v).navigate(item.navDirections)
                }
            }
        }
    }

    inner class ProfileItemViewHolder(itemView: View) : BindableViewHolder<ProfileItem>(itemView) {
        private val binding: ItemProfileBinding = ItemProfileBinding.bind(itemView)
        override fun bind(item: ProfileItem) {
            binding.content.setText(item.label)
            setLeftDrawableWithTint(binding.content, item.icon, R.color.srg_grey_D2)
            // Nav directions take precedence over id, so an item with both navigates and never
            // reaches itemClickHandler.
            if (item.navDirections != null) {
                binding.content.setOnClickListener(Navigation.createNavigateOnClickListener(item.navDirections!!))
            } else if (item.id != null) {
                binding.content.setOnClickListener { itemClickHandler.onItemClick(item.id!!) }
            }
            binding.executePendingBindings()
        }
    }

    private inner class ProfileNotificationViewHolder(itemView: View) : BindableViewHolder<ProfileNotificationItem>(itemView) {
        private val binding: ItemProfileNotificationsBinding = ItemProfileNotificationsBinding.bind(itemView)
        override fun bind(item: ProfileNotificationItem) {
            // GONE rather than INVISIBLE, so the indicator takes no space when there is nothing
            // new.
            binding.unreadIndicator.visibility =
                if (item.hasNewNotification) View.VISIBLE else View.GONE
            binding.cardview.setOnClickListener(
                Navigation.createNavigateOnClickListener(item.navDirections)
            )
            binding.executePendingBindings()
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ItemClickHandler {
        fun onItemClick(itemId: Int)
    }

    companion object {
        /**
         * Puts the arrow on the right of every row. A tinted icon goes on the left only when both
         * the icon id and the color id are given; otherwise the left slot is cleared.
         * ProfileItemViewHolder always passes R.color.srg_grey_D2 as the color.
         */
        private fun setLeftDrawableWithTint(textView: TextView, leftDrawableId: Int?, leftDrawableColor: Int?) {
            val resources = textView.resources
            val rightArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_keyboard_arrow_right_selector, null)
            var leftDrawable: Drawable? = null
            if (leftDrawableId != null && leftDrawableColor != null) {
                val drawable = ResourcesCompat.getDrawable(resources, leftDrawableId, null)
                // Wrapping through DrawableCompat lets setTint apply on older API levels too.
                leftDrawable = DrawableCompat.wrap(drawable!!)
                DrawableCompat.setTint(leftDrawable, ResourcesCompat.getColor(resources, leftDrawableColor, null))
            }
            // The intrinsic-bounds variant sizes each drawable to its own width and height, so no
            // bounds have to be set first.
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightArrow, null)
        }
    }
}
