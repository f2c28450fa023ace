package app.api;

/** The custom scalar adapters handed to every adapter call, under an obfuscated name. */
public final class l_2 {
}
