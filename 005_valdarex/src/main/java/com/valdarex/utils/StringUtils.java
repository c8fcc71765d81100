package com.valdarex.utils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

  /** The response body as a JSON object; null when there is no body or it is not an object. */
  public static JSONObject decodeJsonResponse(CloseableHttpResponse response) throws IOException {
    // The response is closed on every path, including a missing body and non-JSON text.
    try (response) {
      HttpEntity entity = response.getEntity();
      if (entity == null) {
        return null;
      }
      String corpo = EntityUtils.toString(entity, StandardCharsets.UTF_8);
      try {
        return new JSONObject(corpo);
      } catch (JSONException e) {
        return null;
      }
    }
  }

  public static String md5(String texto) {
    // Hashes the UTF-8 bytes; the result is 32 lowercase hex characters.
    return DigestUtils.md5Hex(texto.getBytes(StandardCharsets.UTF_8));
  }
}
