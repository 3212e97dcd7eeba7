/*
 * Lets an OkHttp Cookie go through Java serialization by keeping the Cookie fields transient and
 * writing or reading the cookie's attributes one by one in writeObject and readObject. Because the
 * constructor does not run on deserialization, a deserialized instance has cookies set to null and
 * holds only the rebuilt clientCookies.
 */
package com.synero.yiwangtongapp.net;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    //因为Cookie没有实现序列化接口所以要实现一个类将其序列化用的
    private transient final Cookie cookies;
    //属性加了transient，该属性的值就不在包含在序列化传输中
    //因为不支持序列化的属性值在序列化传输过程系统也是会报异常的
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies){
        this.cookies = cookies;
    }
    public Cookie getCookies(){
        Cookie bestCookies=cookies;
        if(clientCookies!=null){
            bestCookies=clientCookies;
        }
        return bestCookies;//有反序列化得到的cookies时优先返回它
    }
    private void writeObject(ObjectOutputStream out)throws IOException{//该方法是序列化用的
        // Writes the cookie that getCookies picks, so a deserialized copy can be serialized again.
        // The order of these writes must match the reads in readObject exactly, and a null cookie
        // throws NullPointerException here.
        Cookie cookies=getCookies();
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());//将cookie的属性值写入流中
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{//反序列化时拿出对应属性生成clientCookies对象
        // Reads in the order writeObject wrote. persistent is read so the stream stays aligned,
        // but it is not passed to the builder.
        String name=(String)in.readObject();
        String value=(String)in.readObject();
        long expiredAt=in.readLong();
        String domain=(String)in.readObject();
        String path=(String)in.readObject();
        boolean secure=in.readBoolean();
        boolean httpOnly=in.readBoolean();
        boolean hostOnly=in.readBoolean();
        boolean persistent=in.readBoolean();//将保存的每个cookies属性值取出来
        Cookie.Builder builder=new Cookie.Builder()
                .name(name)
                .value(value)
                .expiresAt(expiredAt);                     //用上面拿出来的属性初始化一个cookie对象
        // Choosing hostOnlyDomain or domain restores whether the cookie matched only its exact
        // host.
        builder=hostOnly?builder.hostOnlyDomain(domain):builder.domain(domain);
        builder=builder.path(path);
        // secure and httpOnly are applied only when true, since the builder leaves them off by
        // default.
        builder=secure?builder.secure():builder;
        builder=httpOnly?builder.httpOnly():builder;
        clientCookies=builder.build();//build方法进行构建
    }
}
