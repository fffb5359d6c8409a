// Stand-in for GMS LibraryVersion (minified as m9.m_2): hands on to the real com.google.android.gms.common.internal.LibraryVersion.
package m9;

import com.google.android.gms.common.internal.LibraryVersion;

public class m_2 {
    public static final m_2 c = new m_2();

    public String a(String libraryName) {
        return LibraryVersion.getInstance().getVersion(libraryName);
    }
}
