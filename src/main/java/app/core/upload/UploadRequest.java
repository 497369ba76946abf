/*
 * Request value put together through the nested Builder. The outer class exposes only getters.
 */
package app.core.upload;

/**
 * 请求Request
 */
public class UploadRequest {
    private String url;
    /**
     * The array is stored as given, so later changes made by the caller show through.
     */
    private byte[] body;
    private boolean gzip;
    private String host;
    private boolean encrypted;

    public byte[] getBody() {
        return body;
    }

    public String getUrl() {
        return url;
    }

    public boolean isGzip() {
        return gzip;
    }

    public static class Builder {
        private String url;
        private byte[] body;
        private boolean gzip;
        private String host;
        private boolean encrypted;

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setGzip(boolean gzip) {
            this.gzip = gzip;
            return this;
        }

        /**
         * Each call creates a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public UploadRequest build() {
            UploadRequest uploadRequest = new UploadRequest();
            uploadRequest.url = url;
            uploadRequest.host = host;
            uploadRequest.encrypted = encrypted;
            uploadRequest.gzip = gzip;
            uploadRequest.body = body;
            return uploadRequest;
        }
    }
}
