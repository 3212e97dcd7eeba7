/*
 * Builds Retrofit APIService proxies for the app server and rewrites outgoing request bodies into
 * a form-encoded params=... payload. The singleton holds only the base URL and the last proxy
 * built, and each get method builds a fresh OkHttpClient, Gson and Retrofit on every call. The
 * variants differ in the body interceptor they add, whether they add logging and timeouts, and
 * which Gson converter and adapter factory they use. The interceptors buffer the original body,
 * pass it to getBodyData, getBodyDataNoSecert or getBodyDataNoToken, and send the returned string
 * as a form POST.
 */
package com.synero.yiwangtongapp.net;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.net.api.APIService;
import com.synero.yiwangtongapp.net.api.Aes;
import com.synero.yiwangtongapp.net.api.BLL;
import com.synero.yiwangtongapp.net.api.MyGsonConverterFactory;
import com.synero.yiwangtongapp.net.api.RSAEncrypt;
import com.synero.yiwangtongapp.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient1 {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in
     * getInstance's first, unlocked check.
     */
    private volatile static RetrofitClient1 instance;
    /**
     * Every get method overwrites this field, so it holds only the proxy from the most recent
     * call; callers use the returned value.
     */
    private APIService apiService;
    /**
     * Read once when the singleton is created, from the ywt.server.url system property or the
     * built-in default. An override must end in '/', or Retrofit.Builder.baseUrl throws
     * IllegalArgumentException when a proxy is built.
     */
    private String baseUrl = System.getProperty("ywt.server.url", "https://www.app-server.example:10099/api/");

    private RetrofitClient1() {
    }

    /**
     * Read on every call, so a change to the ywt.server.publicKey property takes effect for the
     * next request. getBodyData encrypts each request's AES key with this value.
     */
    public static String publicKey() {
        return System.getProperty("ywt.server.publicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC70hgDe2v+1SAGXh3VSks4pFs/B35/fdZ1JXdJs61h15epwSPu4mgVjhOkGanhWyXPwNqztiOQAVykvQtfc5hSw0FpyIHZOgww3BZoF0pGARaxUvgci0RRaz1iEYbXj3AO3KnSK82wgs/TW725GE60sB5ApL6gks5Ol05I7QhqIwIDAQAB");
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static RetrofitClient1 getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (RetrofitClient1.class) {
                if (instance == null) {
                    instance = new RetrofitClient1();
                }
            }
        }
        return instance;
    }

    /**
     * 获取头部拦截器，用来设置请求头，例如，设置UID。
     * 目前用不到，先不管
     * @return 拦截器
     */
    private Interceptor getHeaderInterceptor() {

        // Replaces any existing uuid and token headers on the request with empty values before
        // passing it on.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request authorised = request.newBuilder()
                        .header("uuid", "")
                        .header("token", "")
                        .build();
                return chain.proceed(authorised);
            }
        };

        return headerInterceptor;
    }

    //不加密日志拦截器
    private Interceptor getNoSerectInterceptor() {
        // BODY level makes the logging interceptor read the full request and response bodies and
        // hand them, with the headers, to the Logger given here.
        Interceptor interceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        ((HttpLoggingInterceptor) interceptor).setLevel(HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }

    //日志拦截器
    private Interceptor getInterceptor() {
        // Same setup as getNoSerectInterceptor; the encrypting, no-token and test clients add this
        // one.
        Interceptor interceptor=new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        ((HttpLoggingInterceptor) interceptor).setLevel(HttpLoggingInterceptor.Level.BODY);

        return interceptor;
    }

    /**
     * Builds the encrypting client. OkHttp runs application interceptors in the order added, so
     * DataEncryptDecryptInterceptor rewrites the body first and the logger sees the encrypted
     * form. Responses go through MyGsonConverterFactory with a Gson whose GsonTypeAdapterFactory
     * turns unreadable values into null. Connections time out after 20 s and reads after 60 s.
     * PersonVerf calls this once per pair it checks, so each request gets its own client.
     */
    public synchronized APIService getApi() {

        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataEncryptDecryptInterceptor())
                .addInterceptor(getInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
        .baseUrl(baseUrl)
                .addConverterFactory(MyGsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }

    /**
     * 不加密传输
     * @return
     */
    public synchronized APIService getApiNoSecert() {
        // Same shape as getApi, but DataEncryptDecryptNoSecertInterceptor wraps the body without
        // encrypting it, and responses use the stock GsonConverterFactory rather than
        // MyGsonConverterFactory.
        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataEncryptDecryptNoSecertInterceptor())
                .addInterceptor(getNoSerectInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }



    /**
     * 不加uuid和token
     * @return
     */
    public synchronized APIService getApiNoToken() {
        // Sends the original body as params=<body> with no head, so no token, IMEI or device name
        // is added. Responses go through MyGsonConverterFactory.
        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataNoTokenEncryptDecryptInterceptor())
                .addInterceptor(getInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(MyGsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }

    /**
     * Encrypting client like getApi, but its Gson uses NullStringToEmptyAdapterFactory, so a JSON
     * null in any String field is read as "" instead of null. It also uses the stock
     * GsonConverterFactory.
     */
    public synchronized APIService getApiNew() {
        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataEncryptDecryptInterceptor())
                .addInterceptor(getInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }

    /**
     * No timeouts are set here, so OkHttp's defaults of 10 seconds for connect and read apply.
     * Otherwise it matches getApi, except that it uses the stock GsonConverterFactory.
     */
    public synchronized APIService getApi2() {

        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataEncryptDecryptInterceptor())
                .addInterceptor(getInterceptor())
                .build();
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }



    /**
     * With isESB true, bodies are encrypted by DataEncryptDecryptInterceptor but nothing is
     * logged. With false, requests go out exactly as Retrofit built them, with no wrapping,
     * logging or custom timeouts.
     */
    public synchronized APIService getApi(boolean isESB) {

        OkHttpClient client1;
        if(isESB){
            client1 = new OkHttpClient()
                    .newBuilder()
                    .addInterceptor(new DataEncryptDecryptInterceptor())
                    .build();
        }else{
            client1 = new OkHttpClient()
                    .newBuilder()
                    .build();
        }

        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }

    /**
     * Builds the same client, Gson and converter as getApi2.
     */
    public synchronized APIService getApitest() {

        OkHttpClient client1 = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new DataEncryptDecryptInterceptor())
                .addInterceptor(getInterceptor())
                .build();
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();

        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client1)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson1))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit1.create(APIService.class);
        return apiService;
    }

    /**
     * 对请求bodyString进行加密
     * @param strBodyData 原数据
     * @return 加密后的字符串
     */
    String getBodyData(String strBodyData) {
        // Produces the encrypted form body. For a non-empty body, a new AES key is made for each
        // request, the body is AES-encrypted with it, and the key is RSA-encrypted with
        // publicKey(). The result is params={"head":{...,"appkey":<encrypted
        // key>,...},"data":"<ciphertext>"}, with device_type_id "2" and from "1". The token comes
        // from SharedPreferencesUtil ("" when none is stored), and the IMEI and device name come
        // from MyApplication statics.
        String bodyData = null;
        String imei= MyApplication.IMEI;
        String mop_device_name= MyApplication.DeviceName;

            if(!strBodyData.equals("")) {
                StringBuilder data=new StringBuilder(strBodyData);
                String token = (String) SharedPreferencesUtil.getData("token","");
                String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

                //AES随机密码
                String pwd= BLL.createAesKey();
                String plainParams = String.format("params={\"head\":{\"token\":\"%1$s\",\"device_type_id\":\"%2$s\",\"imei\":\"%3$s\",\"device_name\":\"%4$s\",\"appkey\":\"%5$s\",\"from\":\"%6$s\"},\"data\":%7$s}",
                        token,"2",imei,mop_device_name, pwd, "1",data);

                String aesData;
                String encropypwd;
                // The raw body, not the wrapped params text, is what gets AES-encrypted. Any
                // failure in either step makes the method return null, which
                // DataEncryptDecryptInterceptor turns into an IOException, so the call fails
                // rather than going out unencrypted.
                try {
                    //这里是变量数据加密
                    aesData = Aes.aesEncrypt(strBodyData, pwd);
                    //这里是密码加密
                    encropypwd = RSAEncrypt.rsaEncode(pwd, publicKey());
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return null;
                }
                //最后明文
                bodyData = String.format("params={\"head\":{\"token\":\"%1$s\",\"device_type_id\":\"%2$s\",\"imei\":\"%3$s\",\"device_name\":\"%4$s\",\"appkey\":\"%5$s\",\"from\":\"%6$s\"},\"data\":\"%7$s\"}",
                        token,"2",imei,mop_device_name, encropypwd, "1", aesData);

            }else {
                // An empty body has nothing to encrypt, so the head carries no appkey and data is
                // an empty object. For example, with no token stored the result is
                // params={"head":{"token":"",...,"from":"1"},"data":{}}.
                String token = (String) SharedPreferencesUtil.getData("token","");
                String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

                bodyData = String.format("params={\"head\":{\"token\":\"%1$s\",\"device_type_id\":\"%2$s\",\"imei\":\"%3$s\",\"device_name\":\"%4$s\",\"from\":\"%5$s\"},\"data\":{}}",
                         token,"2",imei,mop_device_name, "1");
            }

        return bodyData;
    }


    String getBodyDataNoSecert(String strBodyData) {
        String bodyData = null;
        String imei= MyApplication.IMEI;
        String mop_device_name= MyApplication.DeviceName;

        // Wraps the body in the same head as getBodyData without encrypting it. The body is
        // URL-encoded with the platform default charset and placed unquoted as data, so {"a":"b
        // c"} becomes "data":%7B%22a%22%3A%22b+c%22%7D. appkey carries a freshly created AES key
        // in plain form.
        if(!strBodyData.equals("")) {
            StringBuilder data=new StringBuilder(strBodyData);
            String token = (String) SharedPreferencesUtil.getData("token","");
            String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

            String key = URLEncoder.encode(data.toString());
            bodyData = String.format("params={\"head\":{\"token\":\"%1$s\",\"device_type_id\":\"%2$s\",\"imei\":\"%3$s\",\"device_name\":\"%4$s\",\"appkey\":\"%5$s\",\"from\":\"%6$s\"},\"data\":%7$s}",
                    token,"2",imei,mop_device_name,BLL.createAesKey(),"1",key);


        }else {
            String token = (String) SharedPreferencesUtil.getData("token","");
            String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

            // An empty body gets the same empty-data form as in getBodyData, without appkey.
            bodyData = String.format("params={\"head\":{\"token\":\"%1$s\",\"device_type_id\":\"%2$s\",\"imei\":\"%3$s\",\"device_name\":\"%4$s\",\"from\":\"%5$s\"},\"data\":{}}",
                    token,"2",imei,mop_device_name, "1");
        }

        return bodyData;
    }

    String getBodyDataNoToken(String strBodyData) {
        // Adds no head at all. A non-empty body is sent as params=<body> unchanged, so {"x":1}
        // becomes params={"x":1}, and an empty one becomes params={"data":{}}.
        String bodyData = null;
        String imei= MyApplication.IMEI;
        String mop_device_name= MyApplication.DeviceName;

        if(!strBodyData.equals("")) {
            StringBuilder data=new StringBuilder(strBodyData);
            String token = (String) SharedPreferencesUtil.getData("token","");
            String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

                     bodyData = String.format("params=%1$s",data);

        }else {
            String token = (String) SharedPreferencesUtil.getData("token","");
            String uuid = (String) SharedPreferencesUtil.getData("uuid", "");

            bodyData = String.format("params={\"data\":{}}");
        }

        return bodyData;
    }

    /**
     * 用于加密请求数据的拦截器
     */
    public class DataEncryptDecryptInterceptor implements Interceptor {

        /**
         * This is an inner class rather than a static one because intercept calls the enclosing
         * instance's getBodyData, so it must be created from a RetrofitClient1 instance.
         */
        public DataEncryptDecryptInterceptor() {
        }

        /**
         * Rewrites only requests that have a body; requests without one, such as GETs, pass
         * through unchanged.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request.url().toString();
            //request加密
            RequestBody body = request.body();
            Request encryptedRequest = null;
            if (body != null) {
                // The whole body is copied into memory so it can be read as text, using the
                // content type's charset, or UTF-8 when none is declared.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                String oldBodyString = buffer.readString(charset);

                    String newBodyString = getBodyData(oldBodyString);
                    // getBodyData returns null only when encryption fails. Throwing IOException
                    // fails the call through OkHttp's normal error path.
                    if (newBodyString == null) {
                        throw new IOException("请求数据加密失败");
                    }
                    // The new body always has the form content type, whatever the original was,
                    // and .post makes the rewritten request a POST even if it used another method.
                    RequestBody encrytBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                            newBodyString);

                    encryptedRequest = request.newBuilder()
                            .post(encrytBody)
                            .build();
            }

            Response response;
            if (encryptedRequest != null) {
                response = chain.proceed(encryptedRequest);
            } else  {
                response = chain.proceed(request);
            }

            return response;
        }
    }

    /**
     * 不加密，只封装请求数据的拦截器
     */
    public class DataEncryptDecryptNoSecertInterceptor implements Interceptor {

        /**
         * Same flow as DataEncryptDecryptInterceptor, but with getBodyDataNoSecert, which never
         * returns null, so there is no failure check.
         */
        public DataEncryptDecryptNoSecertInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request.url().toString();
            RequestBody body = request.body();
            Request encryptedRequest = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                String oldBodyString = buffer.readString(charset);

                String newBodyString = getBodyDataNoSecert(oldBodyString);
                RequestBody encrytBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        newBodyString);

                encryptedRequest = request.newBuilder()
                        .post(encrytBody)
                        .build();
            }

            Response response;
            if (encryptedRequest != null) {
                response = chain.proceed(encryptedRequest);
            } else  {
                response = chain.proceed(request);
            }

            return response;
        }
    }

    /**
     * 不加token，只封装请求数据的拦截器
     */
    public class DataNoTokenEncryptDecryptInterceptor implements Interceptor {

        /**
         * Same flow again, with getBodyDataNoToken, which adds no head, so the stored token and
         * device fields are not sent.
         */
        public DataNoTokenEncryptDecryptInterceptor() {
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            request.url().toString();
            RequestBody body = request.body();
            Request encryptedRequest = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                String oldBodyString = buffer.readString(charset);

                String newBodyString = getBodyDataNoToken(oldBodyString);
                RequestBody encrytBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                        newBodyString);

                encryptedRequest = request.newBuilder()
                        .post(encrytBody)
                        .build();
            }

            Response response;
            if (encryptedRequest != null) {
                response = chain.proceed(encryptedRequest);
            } else  {
                response = chain.proceed(request);
            }

            return response;
        }
    }

    /**
     * Makes parsing lenient per value. Reads go to the adapter Gson would otherwise use, and when
     * that read throws, the value is skipped and null is returned, so one bad field does not fail
     * the whole response.
     */
    public class GsonTypeAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            // getDelegateAdapter skips this factory, so the wrapped adapter is the next one Gson
            // would pick, and the wrapping does not recurse into itself.
            final TypeAdapter<T> adapter = gson.getDelegateAdapter(this, type);

            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    adapter.write(out, value);
                }

                @Override
                public T read(JsonReader reader) throws IOException {
                    // Catching Throwable also covers exceptions such as IllegalStateException from
                    // a type mismatch. Example: a field declared as an object that receives the
                    // string "x" fails in beginObject before consuming anything. consumeAll then
                    // reads the string, and the field is set to null.
                    try {
                        return adapter.read(reader);
                    } catch (Throwable e) {
                        consumeAll(reader);
                        return null;
                    }
                }

                // Skips the token at the current position. A scalar is read and dropped, and a
                // name is read together with one following value. An opening bracket or brace is
                // entered, one nested value is skipped, and then it is closed. A closing token
                // left open by the failed read is consumed. Nothing happens when hasNext is false,
                // and any IOException raised here propagates out of read.
                private void consumeAll(JsonReader reader) throws IOException {
                    if (reader.hasNext()) {
                        JsonToken token = reader.peek();
                        if (token == JsonToken.STRING) {
                            reader.nextString();
                        } else if (token == JsonToken.BEGIN_ARRAY) {
                            reader.beginArray();
                            consumeAll(reader);
                            reader.endArray();
                        } else if (token == JsonToken.BEGIN_OBJECT) {
                            reader.beginObject();
                            consumeAll(reader);
                            reader.endObject();
                        } else if (token == JsonToken.END_ARRAY) {
                            reader.endArray();
                        } else if (token == JsonToken.END_OBJECT) {
                            reader.endObject();
                        } else if (token == JsonToken.NUMBER) {
                            reader.nextString();
                        } else if (token == JsonToken.BOOLEAN) {
                            reader.nextBoolean();
                        } else if (token == JsonToken.NAME) {
                            reader.nextName();
                            consumeAll(reader);
                        } else if (token == JsonToken.NULL) {
                            reader.nextNull();
                        }
                    }

                }
            };
        }
    }

    /**
     * On read, JSON null becomes "" and any other token goes through nextString, so a number such
     * as 12 becomes "12". On write, null stays a JSON null.
     */
    public  class StringAdapter extends TypeAdapter<String> {

        @Override
        public void write(JsonWriter writer, String value) throws IOException {

            if (value == null) {
                writer.nullValue();
                return;
            }else{
                writer.value(value);
            }
        }

        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }else{
                return reader.nextString();
            }

        }
    }

    /**
     * Returning null for every type but String tells Gson to fall back to its other factories;
     * only the exact String class gets StringAdapter.
     */
    public class NullStringToEmptyAdapterFactory implements TypeAdapterFactory {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new StringAdapter();
        }
    }
}
