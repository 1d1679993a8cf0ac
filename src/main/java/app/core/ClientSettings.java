/*
 * Holds the settings for a client connection: the account, the requested scopes, the two package
 * names and the sign-in options. The constructor exposes the scopes read-only and copies them into
 * a separate allScopes set. The Builder collects the account, scopes and package names, and
 * supplies fixed values for the other arguments.
 */
package app.core;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    public Integer sessionId;
    @Nullable
    public final Account account;
    public final Set<Scope> scopes;
    public final Set<Scope> allScopes;
    public final Map<Api<?>, ClientOption> apiOptions;
    public final String realClientPackageName;
    public final String clientPackageName;

    public final SignInOptions signInOptions;

    public ClientSettings(@Nullable Account account, @RecentlyNonNull Set<Scope> scopes, @RecentlyNonNull Map<Api<?>, ClientOption> apiOptions,
                          @RecentlyNonNull int sessionId, @RecentlyNonNull View signInButton, @RecentlyNonNull String realClientPackageName,
                          @RecentlyNonNull String clientPackageName, @RecentlyNonNull SignInOptions signInOptions) {
        this.account = account;
        // A null scope set becomes an empty set, so the copy below never receives null.
        this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
        this.apiOptions = Collections.<Api<?>, ClientOption>emptyMap();
        this.realClientPackageName = realClientPackageName;
        this.clientPackageName = clientPackageName;
        this.signInOptions = signInOptions;
        // This copy is taken from a read-only view of the caller's set, so allScopes keeps a
        // snapshot of the scopes even if the caller later changes that set.
        HashSet<Scope> hashSet = new HashSet<>(this.scopes);

        // The options map is always empty, so this loop never runs.
        for (ClientOption clientOption : this.apiOptions.values()) {
            hashSet.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(hashSet);

    }

    public final static class ClientOption {
    }

    public static final class Builder {
        @Nullable
        public Account account;
        public ScopeSet<Scope> scopes;
        public String realClientPackageName;
        public String clientPackageName;

        @RecentlyNonNull
        public final ClientSettings build() {
            // The options argument is null and the session id is zero.
            return new ClientSettings(account, scopes, null, 0, null, realClientPackageName, clientPackageName, SignInOptions.DEFAULT);
        }

    }
}
