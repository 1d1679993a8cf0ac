// Declaration for library internals used only by unreached helper files; no screen calls it.
package app.core;

/** The crash report and its nested parts. */
public abstract class CrashReportModel {

    public abstract static class SessionData {

        public abstract static class EventData {

            public abstract static class AppData {

                public abstract static class ExecutionData {

                    /** A binary image loaded in the crashed process. */
                    public abstract static class ImageData {
                        public abstract long getBaseAddress();

                        public abstract String getName();

                        public abstract long getSize();

                        public abstract String getUuid();
                    }
                }
            }
        }
    }
}
