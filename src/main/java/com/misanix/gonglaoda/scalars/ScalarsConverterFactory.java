/*
 * Wraps the library's scalars converter factory and forwards every request-body and response-body
 * lookup to it unchanged. String and primitive types are converted by the library, and any type it
 * declines yields null, which lets Retrofit try the next registered factory.
 */
package com.misanix.gonglaoda.scalars;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * String 及基本类型的请求/响应转换，交给 Retrofit 的 converter-scalars
 */
public final class ScalarsConverterFactory extends Converter.Factory {

    /**
     * Referenced by its full package name because this class shares its simple name.
     */
    private final Converter.Factory factory = retrofit2.converter.scalars.ScalarsConverterFactory.create();

    public static ScalarsConverterFactory create() {
        return new ScalarsConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }
}
