package ch.srg.srgmediaplayer.utils.token;

import com.google.gson.annotations.SerializedName;

/**
 * The token server's answer: {"token": {"authparams": "a=b&c=d"}}.
 */
public class TokenGson {
    @SerializedName("token")
    Token token;

    static class Token {
        @SerializedName("authparams")
        String authParams;
    }

    /**
     * The query parameters to add to the stream URL, or null when the answer has none.
     */
    public String getAuthParams() {
        return token != null ? token.authParams : null;
    }
}
