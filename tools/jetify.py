#!/usr/bin/env python3
"""A minimal Jetifier: rewrite android.support.* class references to AndroidX in every .class file under DIR.

Needed because io.github.scwang90:refresh-layout-kernel:2.1.0 is compiled against the old support library
(android/support/v4/view/NestedScrollingParent ...), which Gradle fixes with android.enableJetifier=true.
Only the constant pool's UTF8 entries are changed (class names, descriptors, strings); nothing else in a class
file refers to byte offsets of the pool. MAP holds the classes seen so far: extend it when a warning names another.
usage: jetify.py CLASSES_DIR
"""
import os, re, struct, sys

MAP = [("android/support/annotation/", "androidx/annotation/"),
       ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
       ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
       ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
       ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
       ("android/support/v4/view/", "androidx/core/view/"),
       ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
       ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView")]
MAP += [(o.replace("/", "."), n.replace("/", ".")) for o, n in MAP]
SKIP = ("androidx/", "android/support/", "com/google/android/material/")   # AndroidX's own (legit) android.support.* names
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(b):
    out, pos, i, count = [b[:10]], 10, 1, struct.unpack_from(">H", b, 8)[0]
    while i < count:
        tag = b[pos]
        if tag == 1:
            n = struct.unpack_from(">H", b, pos + 1)[0]
            s = b[pos + 3:pos + 3 + n].decode("utf-8", "surrogatepass")
            for o, new in MAP:
                s = s.replace(o, new)
            e = s.encode("utf-8", "surrogatepass")
            out.append(struct.pack(">BH", 1, len(e)) + e)
            pos += 3 + n
        else:
            out.append(b[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    return b"".join(out) + b[pos:]


root, changed, left, targets = sys.argv[1], 0, set(), set()
for d, _, fs in os.walk(root):
    for f in fs:
        p = os.path.join(d, f)
        if os.path.relpath(p, root).startswith(SKIP) or not f.endswith(".class") \
                or b"android/support/" not in open(p, "rb").read():
            continue
        b = jetify(open(p, "rb").read())
        open(p, "wb").write(b)
        changed += 1
        left.update(x.decode() for x in re.findall(rb"android/support/[\w/$]+", b))
        targets.update(x.decode() for x in re.findall(rb"L((?:androidx|com/google/android/material)/[\w/$]+);", b))
missing = sorted(t for t in targets if not t.startswith("androidx/annotation/")
                 and not os.path.exists(os.path.join(root, t + ".class")))
print(f"[jetify] rewrote {changed} class files" + (f"; NOT MAPPED: {sorted(left)}" if left else "")
      + (f"; targets not on the class path: {missing}" if missing else ""))
