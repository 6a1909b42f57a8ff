package app.ads.bridge;

public interface LoadResultListener {
    void z(boolean loaded);
}
