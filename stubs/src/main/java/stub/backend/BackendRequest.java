// Stand-in part: one request the backend stand-in (BackendStandIn) received, as recorded for tests.
package stub.backend;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What the stand-in received: method, path (no leading "/"), query and form fields (url-encoded
 * or multipart), the names and sizes of uploaded files, and the raw body.
 */
public class BackendRequest {

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> fields;
    private final Map<String, byte[]> files;
    private final Map<String, String> fileNames;
    private final String contentType;
    private final byte[] body;

    BackendRequest(String method, String path, Map<String, String> query, Map<String, String> fields,
                   Map<String, byte[]> files, Map<String, String> fileNames, String contentType, byte[] body) {
        this.method = method;
        this.path = path;
        this.query = Collections.unmodifiableMap(new LinkedHashMap<>(query));
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
        this.files = Collections.unmodifiableMap(new LinkedHashMap<>(files));
        this.fileNames = Collections.unmodifiableMap(new LinkedHashMap<>(fileNames));
        this.contentType = contentType;
        this.body = body;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getQuery() {
        return query;
    }

    /**
     * Form fields (url-encoded body or the text parts of a multipart body).
     */
    public Map<String, String> getFields() {
        return fields;
    }

    public String getField(String name) {
        return fields.get(name);
    }

    /**
     * File parts of a multipart body, by part name.
     */
    public Map<String, byte[]> getFiles() {
        return files;
    }

    public String getFileName(String partName) {
        return fileNames.get(partName);
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getBody() {
        return body;
    }

    public String getBodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return method + " " + path + " " + fields;
    }
}
