// Stand-in: WorkManager's generated androidx.work.impl.WorkDatabase_Impl, only so that the WorkManager half (index 0)
// of app.database.schema.SchemaCallback compiles. This app never creates that database, and work-runtime is not on
// the class path; with it, drop this file.
package androidx.work.impl;

import java.util.List;

import n1.d0_2;
import n1.g0_2;
import s1.c_2;

public abstract class WorkDatabase_Impl extends g0_2 {
    public List<d0_2> g;
    public c_2 a;

    public abstract void m(c_2 db);
}
