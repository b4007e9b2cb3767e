package ch.srg.srgplayer.common.dataprovider

/**
 * A value being loaded: [Loading] may already carry what was known before (e.g. stored data),
 * [Success] the loaded value, [Error] what was known before the failure.
 */
sealed class Response<out T> {
    abstract val data: T?

    data class Loading<T>(override val data: T? = null) : Response<T>()

    data class Success<T>(override val data: T) : Response<T>()

    data class Error<T>(val throwable: Throwable, override val data: T? = null) : Response<T>()
}
