// Stand-in for Play services' OAuth Scope; ClientSettings only keeps scopes in sets, so it has no members.
package com.google.android.gms.common.api;

public final class Scope {
}
