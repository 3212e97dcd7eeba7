/*
 * Turns Retrofit request beans into UTF-8 JSON bodies, and response bodies into the caller's type,
 * opening encrypted answers along the way. A response is parsed once into a JSON tree. If its
 * returnData is a string, the appkey is RSA-opened with the client's public key, returnData is
 * AES-decrypted with the resulting key, and the decrypted JSON replaces returnData in that same
 * tree before the caller's adapter reads it. Any failure other than an IOException comes out as an
 * IOException that wraps the cause.
 */
package com.synero.yiwangtongapp.net.api;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.synero.yiwangtongapp.bean.json.ResponseKey;
import com.synero.yiwangtongapp.net.RetrofitClient1;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter of the encrypted clients. Request bodies are the JSON of the request bean (the
 * interceptor wraps and encrypts it). An answer comes as ResponseKey: returnData is the AES cipher
 * text of the result and appkey its AES key, encrypted with the server's private key and opened
 * here with its public key; the opened JSON is then read as the caller's type.
 */
public class MyGsonConverterFactory extends Converter.Factory {

    /**
     * Every request body built here carries this JSON type with UTF-8.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private final Gson gson;

    public static MyGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new MyGsonConverterFactory(gson);
    }

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when the converter is made; the converter then reuses it
        // for each body it reads.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestConverter<>(gson, adapter);
    }

    static final class RequestConverter<T> implements Converter<T, RequestBody> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        RequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing the JsonWriter flushes the OutputStreamWriter into the buffer. Reading the
            // buffer before this could miss characters still held in the writer.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable copy that the request body keeps.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    static final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                // string() reads the whole body into memory. The finally block closes the body
                // whether or not this succeeds.
                JsonElement tree = JsonParser.parseString(value.string());
                if (tree.isJsonObject()) {
                    JsonObject object = tree.getAsJsonObject();
                    JsonElement returnData = object.get("returnData");
                    // An encrypted answer carries returnData as a string; a plain one as an object.
                    if (returnData != null && returnData.isJsonPrimitive() && returnData.getAsJsonPrimitive().isString()) {
                        ResponseKey responseKey = gson.fromJson(object, ResponseKey.class);
                        // rsaDecode with the public key yields the AES key text that
                        // Aes.aesDecrypt uses on the next line.
                        String key = RSAEncrypt.rsaDecode(responseKey.getAppkey(), RetrofitClient1.publicKey());
                        String result = Aes.aesDecrypt(responseKey.getReturnData(), key);
                        // The tree is patched in place rather than serialized again. For example,
                        // {"returnData":"<cipher>","appkey":"…"} becomes
                        // {"returnData":{…},"appkey":"…"}, so the caller's type sees a plain
                        // object.
                        object.add("returnData", JsonParser.parseString(result));
                    }
                }
                // Answers that are not objects, or whose returnData is absent, null or already an
                // object, reach the adapter unchanged.
                return adapter.fromJsonTree(tree);
            } catch (IOException e) {
                // Errors from reading the body pass through unwrapped. JSON syntax errors and RSA
                // or AES failures fall to the next catch.
                throw e;
            } catch (Exception e) {
                throw new IOException("响应数据解密失败", e);
            } finally {
                // Runs on every path, so the connection's body is released even when decryption
                // fails.
                value.close();
            }
        }
    }
}
