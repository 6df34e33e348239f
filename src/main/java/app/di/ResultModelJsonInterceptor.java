/*
 * Rewrites each outgoing request and unwraps each successful response. The request body is read
 * into a string, extended with a full_songs flag when the shared AppHolder flag is set at call
 * time, and re-sent as a POST. A successful response body is parsed as a ResultModel and, when its
 * payload is non-empty, replaced by the Base64-decoded UTF-8 text of that payload.
 */
package app.di;

import android.util.Base64;

import com.lorribex.khmermusicpro.data.model.ResultModel;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONException;

import app.AppHolder;
import kotlin.text.Charsets;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import okio.Buffer;
import okio.BufferedSource;

public final class ResultModelJsonInterceptor implements Interceptor {

  @Override
  public Response intercept(Chain chain) throws IOException {
    var originalRequest = chain.request();
    RequestBody requestBody = originalRequest.body();
    // An absent body or a failed read leaves this empty, so the request is rebuilt with an empty
    // body.
    String requestBodyString = "";
    try {
      Buffer buffer = new Buffer();
      if (requestBody != null) {
        requestBody.writeTo(buffer);
      }
      requestBodyString = buffer.readUtf8();
    } catch (IOException e) {
      e.printStackTrace();
    }
    RequestBody newBody = null;
    try {
      // JSONException is checked; this keeps its handler below legal
      if (false) {
        throw (JSONException) null;
      }
      if (AppHolder.instance.fullSongs) {
        // Example: "" becomes "full_songs=yes", while "id=5" becomes "id=5&full_songs=yes".
        String bodyString = requestBodyString + ((Intrinsics.areEqual(requestBodyString, "")) ? "full_songs=yes" : "&full_songs=yes");
        MediaType mediaType = requestBody != null ? requestBody.contentType() : null;
        // With no original body or no content type, the rebuilt body is declared as form-encoded.
        if (mediaType == null) {
          mediaType = MediaType.parse("application/x-www-form-urlencoded");
        }
        newBody = RequestBody.create(bodyString, mediaType);
      } else {
        newBody = RequestBody.create(requestBodyString, requestBody != null ? requestBody.contentType() : null);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    if (newBody != null) {
      // The method is forced to POST even if the original was a GET, since OkHttp rejects a body
      // on a GET request.
      var newRequest = originalRequest.newBuilder().method("POST", newBody).build();
      originalRequest = newRequest;
    }

    Response response = chain.proceed(originalRequest);
    if (response.isSuccessful()) {
      ResponseBody responseBody = response.body();
      Intrinsics.checkNotNull(responseBody);
      MediaType contentType = responseBody.contentType();
      Charset charset;
      if (contentType != null) {
        // The response is read in its declared charset, falling back to the platform default when
        // none is named.
        charset = contentType.charset(null);
        if (charset == null) {
          charset = Charset.defaultCharset();
        }
      } else {
        charset = Charset.defaultCharset();
      }

      BufferedSource source = responseBody.source();
      // Buffers the whole body so the string can be read from a copy, leaving the original buffer
      // unconsumed.
      source.request(Long.MAX_VALUE);

      Buffer buffer = source.buffer();
      Buffer clone = buffer.clone();
      String responseBodyString = clone.readString(charset);
      // the body is passed on unchanged unless it carries a Base64 payload
      String decodedData = responseBodyString;
      // An empty body skips parsing, and a body whose payload is empty passes through as read.
      if (responseBodyString.length() != 0) {
        ResultModel resultModel = new Gson().fromJson(responseBodyString, ResultModel.class);
        String payload = resultModel.getPayload();
        if (payload.length() != 0) {
          byte[] bytes = Base64.decode(payload, Base64.DEFAULT);
          Intrinsics.checkNotNullExpressionValue(bytes, "decode(this, Base64.DEFAULT)");
          String charsetName = "UTF-8";
          Charset forName = Charset.forName(charsetName);
          Intrinsics.checkNotNullExpressionValue(forName, "forName(charsetName)");
          decodedData = new String(bytes, forName);
        }
      }

      Buffer newBuffer = new Buffer();
      Charset newCharset = Charsets.UTF_8;
      // If the content type names no charset, UTF-8 is used and added to it, e.g. application/json
      // becomes application/json; charset=utf-8, so the declared and actual encodings match.
      if (contentType != null) {
        newCharset = contentType.charset(null);
        if (newCharset == null) {
          newCharset = Charsets.UTF_8;
          contentType = MediaType.parse(contentType + "; charset=utf-8");
        }
      }
      newBuffer.writeString(decodedData, newCharset);

      Response.Builder responseBuilder = response.newBuilder();
      // The new body's length is the byte count of the re-encoded text, not the original length.
      responseBuilder.body(ResponseBody.create(newBuffer, contentType, newBuffer.size()));
      response = responseBuilder.build();
    }
    // Unsuccessful responses are returned untouched.
    return response;
  }

}
