package ch.srg.srgplayer.common.db.dao

/**
 * Table of the favorite shows (FavoriteEntity).
 */
const val TABLE_NAME_MY_LIST = "FavoriteEntry"

/**
 * Table of the notifications chosen for favorite shows (FavoriteNotificationEntity).
 */
const val TABLE_NAME_MY_LIST_NOTIFICATION = "FavoriteNotificationEntry"
