/*
 * Immutable value holding a loaded binary image's base address, size, name and optional UUID for a
 * crash report, with value-based equals, hashCode and toString.
 */
package app.core;

public final class BinaryImage extends CrashReportModel.SessionData.EventData.AppData.ExecutionData.ImageData {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public long getBaseAddress() {
        return this.baseAddress;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (obj == this) {
            return true;
        }
        // Accepts any ImageData implementation and compares through its getters, so other
        // subclasses with the same values count as equal.
        if (!(obj instanceof CrashReportModel.SessionData.EventData.AppData.ExecutionData.ImageData)) {
            return false;
        }
        CrashReportModel.SessionData.EventData.AppData.ExecutionData.ImageData other = (CrashReportModel.SessionData.EventData.AppData.ExecutionData.ImageData) obj;
        if (this.baseAddress != other.getBaseAddress() || this.size != other.getSize() || !this.name.equals(other.getName())) {
            return false;
        }
        String ownUuid = this.uuid;
        String otherUuid = other.getUuid();
        // The UUID may be null on either side: two nulls match, while a null and a non-null do
        // not. The name has no null check and must be non-null.
        if (ownUuid == null) {
            if (otherUuid != null) {
                equal = false;
            }
        } else if (!ownUuid.equals(otherUuid)) {
            return false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        long base = this.baseAddress;
        long length = this.size;
        // Each field's hash is folded in by XOR and then multiplied by 1000003. A long is first
        // reduced to an int by XOR of its high and low halves; for example, base 0x100000002 gives
        // 2 ^ 1 = 3.
        int hash = (((((int) (base ^ (base >>> 32))) ^ 1000003) * 1000003 ^ ((int) (length ^ (length >>> 32)))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String id = this.uuid;
        return hash ^ (id == null ? 0 : id.hashCode());
    }

    @Override
    public String toString() {
        return "BinaryImage{baseAddress=" + this.baseAddress + ", size=" + this.size + ", name=" + this.name + ", uuid=" + this.uuid + "}";
    }
}
