package com.sollevan.cafe.util;

/**
 * Social sign-in providers. getType() is the {provider_type} path segment of the social login and
 * register endpoints.
 */
public enum ProviderType {
    FACEBOOK("facebook"),
    GOOGLE("google");

    private final String type;

    ProviderType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
