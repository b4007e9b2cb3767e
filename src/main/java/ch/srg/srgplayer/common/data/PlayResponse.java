/*
 * Models the state of an asynchronous request as one of three subclasses, and callers test the
 * state with isSuccess and isLoading instead of instanceof. bodyOrNull gives null both for a state
 * other than Success and for a Success holding a null body, so only isSuccess tells the two apart.
 */
package ch.srg.srgplayer.common.data;

import androidx.annotation.Nullable;

/**
 * Result of an asynchronous request: still loading, a body, or the error that ended it.
 */
public abstract class PlayResponse<T> {

    public boolean isSuccess() {
        return this instanceof Success;
    }

    public boolean isLoading() {
        return this instanceof Loading;
    }

    @Nullable
    public T bodyOrNull() {
        return this instanceof Success ? ((Success<T>) this).getBody() : null;
    }

    public static final class Success<T> extends PlayResponse<T> {
        @Nullable
        private final T body;

        public Success(@Nullable T body) {
            this.body = body;
        }

        @Nullable
        public T getBody() {
            return body;
        }
    }

    public static final class Loading<T> extends PlayResponse<T> {
    }

    public static final class Error<T> extends PlayResponse<T> {
        @Nullable
        private final Throwable throwable;

        public Error() {
            this(null);
        }

        /**
         * The throwable may be null, as with the no-argument constructor, so readers must handle
         * an Error that carries no cause.
         */
        public Error(@Nullable Throwable throwable) {
            this.throwable = throwable;
        }

        @Nullable
        public Throwable getThrowable() {
            return throwable;
        }
    }
}
