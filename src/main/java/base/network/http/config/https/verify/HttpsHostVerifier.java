/*
 * A hostname must pass two checks in order. Unless it is an IP, the certificate must match it
 * directly; then the certificate must match at least one listed domain, so an empty list fails
 * every host.
 */
package base.network.http.config.https.verify;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * https主机校验：证书须与列表里的某个域名相符。以IP访问（映射主机）时，列表给出该IP对应的域名。
 */
public class HttpsHostVerifier implements HostnameVerifier {

    private static final Pattern IPV4 = Pattern.compile("^\\d{1,3}(\\.\\d{1,3}){3}$");

    private final List<String> domains;

    public HttpsHostVerifier(List<String> domains) {
        // The list is copied, so later changes by the caller do not affect verification; a null
        // list throws here.
        this.domains = new ArrayList<>(domains);
    }

    /**
     * 主机是IP地址时视为由域名映射而来
     */
    public static boolean isMappedHost(String host) {
        return host != null && (IPV4.matcher(host).matches() || host.contains(":"));
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (!isMappedHost(hostname) && !OkHostnameVerifier.INSTANCE.verify(hostname, session)) {
            return false;
        }
        for (String domain : domains) {
            if (OkHostnameVerifier.INSTANCE.verify(domain, session)) {
                return true;
            }
        }
        return false;
    }
}
