// Stand-in for the library base application that the app's Application extends; it adds nothing to android.app.Application.
package app.core;

public class BaseApplication extends android.app.Application {
}
