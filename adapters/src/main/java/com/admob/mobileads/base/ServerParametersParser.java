package com.admob.mobileads.base;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerParametersParser {
    /**
     * Parses string with server parameters to [ServerExtras].
     *
     * @param serverParametersRaw JSON string or null (e.g. <code>"{ \"key\": \"value\" }"</code>).
     * @return [ServerExtras] instance.
     * @throws JSONException if [serverParametersRaw] is null or invalid JSON
     * (e.g. not wrapped with curly braces or does not consist of key-value).
     */
    @NotNull
    public final ServerExtras parse(@Nullable String serverParametersRaw) throws JSONException {
        if (serverParametersRaw != null) {
            // Throws JSONException when the text is not a JSON object, for example an array or a
            // bare value.
            JSONObject json = new JSONObject(serverParametersRaw);
            return new ServerExtras(json);
        }
        // Null input fails the same way as malformed JSON, so callers handle both in one catch.
        throw new JSONException("Server parameter must be not null");
    }
}
