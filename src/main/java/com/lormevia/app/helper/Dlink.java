package com.lormevia.app.helper;

/** Made by Refs before it asks for a short referral link; it holds nothing. */
public final class Dlink {
}
