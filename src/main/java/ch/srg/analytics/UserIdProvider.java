package ch.srg.analytics;

import androidx.annotation.Nullable;

/**
 * Gives the identifier of the logged-in user, read for each hit.
 */
public interface UserIdProvider {

    /**
     * @return the user id, or null when no user is logged in.
     */
    @Nullable
    String getUserId();
}
