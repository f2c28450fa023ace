/*
 * Rewrites the target of each outgoing request before passing it on. It reads the value of the
 * first header whose name matches a name computed at runtime, and gives the request URL and that
 * value to urlFunction to get a new HttpUrl. It then gives the original request and the new URL to
 * requestFunction and proceeds down the chain with the result. Both functions are set at
 * construction, and no other state is kept between calls.
 */
package app.cache4;

import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import app.fetch.UrlRequestFunction;
import httpchain.Chain;
import httpchain.RequestInterceptor;
import app.http2.Header;
import app.http2.Request2;
import java.util.Iterator;
import network.RequestFunction;
import okhttp3.HttpUrl;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;

public final class UrlRewriteStep implements RequestInterceptor {
    public static final FailureEventFactory FACTORY = new FailureEventFactory();

    // 转换函数：处理旧URL到新URL的映射
    public final UrlRequestFunction urlFunction;
    // 请求构建函数：将旧请求和新URL转换为新请求
    public final UrlRequestFunction requestFunction;

    /**
     * @param urlTransform   转换URL的函数，接收原始URL和目标路径，返回新URL
     * @param requestBuilder 构建新请求的函数，接收原始请求和新URL，返回新请求
     */
    public UrlRewriteStep(
            RequestFunction urlTransform,
            RequestFunction requestBuilder
    ) {
        this.urlFunction = urlTransform;
        this.requestFunction = requestBuilder;
    }

    /**
     * 拦截请求并应用URL重写逻辑
     * <p>
     * 流程：
     * 1. 从请求头中提取目标路径
     * 2. 获取原始URL
     * 3. 应用URL转换函数
     * 4. 使用构建函数生成新请求
     * 5. 继续请求链执行
     *
     * @param originalRequest 原始请求对象
     * @param requestChain 请求处理链
     * @return 拦截器执行结果
     */
    @Override
    public final Object intercept(
            Request2 originalRequest,
            Chain requestChain,
            Continuation continuation
    ) {
        // 查找名称匹配的第一个请求头
        Iterator iterator = originalRequest.headers.iterator();
        // Stays null when no header name matches; the loop stops at the first match, so later
        // headers with the same name are ignored.
        Object match = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (Objects2.areEqual(((Header) element).name,
                    FileUtils2.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffa403)))) {
                match = element;
                break;
            }
        }
        Header header = (Header) match;
        String value = null;
        if (header != null) {
            value = header.value;
        }
        // A missing header or a null header value becomes an empty path, so urlFunction never
        // receives null here.
        String targetPath = value == null ? "" : value;

        // 应用URL转换函数，生成新的URL
        HttpUrl newUrl = (HttpUrl) urlFunction.invoke(originalRequest.url, targetPath);
        // 使用新URL构建新请求
        Request2 rewrittenRequest = (Request2) requestFunction.invoke(originalRequest, newUrl);
        // 继续请求处理链
        return requestChain.proceed(rewrittenRequest, continuation);
    }

    @Override
    public final void dispose() {
    }
}
