/*
 * Declares what a screen host built on an Android Activity must provide. It merges the ViewHost
 * and HostListener roles and exposes the collaborators the host owns, such as its controller,
 * interceptor, navigator, preferences, data source and shared state. It also covers tab lookup and
 * selection, sorting, loading state and display setters.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

public interface ActivityHost extends ViewHost, HostListener {

    Activity getActivity();

    HostController getController();

    RequestInterceptor getInterceptor();

    int getTabCount();

    HostLayoutManager getLayoutManager();

    HostNavigator getNavigator();

    HostPreferences getPreferences();

    HostSharedState getSharedState();

    String getTitle();

    int getItemCount();

    void setLoadingState(boolean loading, long duration);

    String getTag();

    void setIconResource(int resId);

    void setBackgroundColor(int color);

    int getSortOrder();

    void setSortOrder(int order);

    void refresh();

    HostDataSource getDataSource();

    HostTab getTabByName(String name);

    void setMode(int mode);

    int getOffset();

    void setVisible(boolean visible);

    void clearState();

    void putTab(String id, HostTab tab);

    void setSharedState(HostSharedState state);

    void setSelectedTab(int index);

    int getCurrentIndex();

    Context getContext();
}
