/*
 * Shows user notifications in a RecyclerView, binding each entity and one shared click handler
 * into an item layout through data binding. The owning fragment swaps the whole list through
 * setListUserNotification. Its view holders expose a foreground view and the bound entity, so
 * swipe handling can move the row and find which notification it holds.
 */
package ch.srg.srgplayer.view.profile.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.entity.UserNotificationEntity
import ch.srg.srgplayer.databinding.ItemUserNotificationBinding

class UserNotificationAdapter(
    private var listUserNotificationEntity: List<UserNotificationEntity>,
    private val itemListHandler: ItemListHandler<UserNotificationEntity>
) : RecyclerView.Adapter<UserNotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserNotificationAdapter.ViewHolder {

        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_user_notification, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val userNotification = listUserNotificationEntity[position]

        holder.binding.notification = userNotification
        holder.binding.actionHandler = itemListHandler
        // Runs the bindings now instead of on the next frame, so a recycled row shows its new
        // entity before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun getItemId(position: Int): Long {
        return listUserNotificationEntity[position].notificationId.toLong()
    }

    override fun getItemCount(): Int {
        return listUserNotificationEntity.size
    }

    fun setListUserNotification(list: List<UserNotificationEntity>) {
        listUserNotificationEntity = list
        // Every row is rebound, because no per-item differences are computed between the old and
        // new list.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : SweepableViewHolder(itemView) {

        var binding: ItemUserNotificationBinding = ItemUserNotificationBinding.bind(itemView)
        override fun getForegroundView(): View {
            return binding.foreground
        }

        /**
         * Returns null until the holder has been bound, because the notification is only set in
         * onBindViewHolder.
         */
        fun getNotification(): UserNotificationEntity? {
            return binding.notification
        }
    }
}
