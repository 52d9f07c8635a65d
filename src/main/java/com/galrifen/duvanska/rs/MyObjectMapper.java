package com.galrifen.duvanska.rs;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.TimeZone;

public class MyObjectMapper {

    /**
     * Each call builds a new ObjectMapper. With unwrapRootValue true, input must be wrapped in a
     * single root property named after the target type.
     */
    @SuppressWarnings("WeakerAccess")
    public static ObjectMapper getMapper(boolean unwrapRootValue) {
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.UNWRAP_ROOT_VALUE, unwrapRootValue);

        // Unknown JSON properties are ignored, so responses with more
        // properties than the mapped object holds do not throw exceptions;
        // the desired values are set and additional properties discarded.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

        // The input source is closed once parsing finishes.
        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);

        // Dates come from Gson's default text, which is written in the device's time zone.
        mapper.setTimeZone(TimeZone.getDefault());

        return mapper;
    }

    public static ObjectMapper getMapper() {
        return getMapper(false);
    }


    /**
     * Returns null only when the body cannot be parsed, and that error is only printed. A missing
     * nodeName yields a MissingNode, not null.
     */
    public static JsonNode getNode(ObjectMapper mapper, String responseBody, String nodeName) {
        JsonNode node = null;

        try {
            node = mapper.readTree(responseBody);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (node != null) {
            node = node.path(nodeName);
        }

        return node;
    }

    public static String getStringFromNode(ObjectMapper mapper, String responseBody, String nodeName) {
        JsonNode node = getNode(mapper, responseBody, nodeName);

        // Null when the body did not parse, as getNode. The result is JSON text, so for
        // {"a":"x"} and node "a" it returns "x" with its quotes.
        return node == null ? null : node.toString();
    }

}
