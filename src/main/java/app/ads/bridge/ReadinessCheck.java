package app.ads.bridge;

public interface ReadinessCheck {
    boolean isReady();
}
