#!/usr/bin/env python3
"""Compile the app's res/ together with every AAR's res/ using Debian's aapt (aapt1), against Debian's
API-29 framework-res.apk (the only -I).

Steps
 1. list the resources of framework-res.apk (aapt dump resources): what aapt1 can resolve in 'android:'
 2. merge app res + every AAR's res (Maven order, first wins) into ONE dir, rewriting aapt2-only syntax:
      <id name=".."/> -> <item type="id">;  <macro> inlined;  <dimen>30%</dimen> -> fraction item;
      <attr name="android:x" format=".."/> inside <declare-styleable> -> format dropped
    and leaving out what needs a framework newer than framework-res.apk:
      res folders qualified -vNN with NN > --framework-api (values-v31, color-v31, values-v34 ...);
      attributes, style items, styleable attrs and values that name an android: resource the apk lacks
      (android:lStar ...). Everything left out is listed in OUT/dropped.txt.
 3. optional: public.xml from the HAND-WRITTEN app R.java so aapt gives exactly those ids
 4. merged manifest; aapt package -> resources apk + R.txt (type 0x01 rewrite: arsc_retype.py)
 5. R.java for every library package (its R.txt symbols, ids from aapt's R.txt; styleable attrs that were
    left out are put back with their real platform id from android-all); check the hand-written ids
 6. test_config.properties for Robolectric (binary resources mode)
"""
import argparse, copy, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ap = argparse.ArgumentParser()
ap.add_argument("--manifest", required=True)
ap.add_argument("--res", required=True)
ap.add_argument("--assets")
ap.add_argument("--aars", action="append", default=[])
ap.add_argument("--android-all", help="jar whose android.R$attr gives the ids of left-out styleable attrs")
ap.add_argument("--framework-res", default="/usr/share/android-framework-res/framework-res.apk")
ap.add_argument("--framework-api", type=int, default=29, help="API level of --framework-res")
ap.add_argument("--out", required=True)
ap.add_argument("--r-out", required=True)
ap.add_argument("--test-config", required=True)
ap.add_argument("--hand-r", action="append", default=[])
ap.add_argument("--min-sdk", default="21")
ap.add_argument("--target-sdk", default="35")
ap.add_argument("--no-merge-lib-manifests", dest="merge_lib_manifests", action="store_false")
ap.add_argument("--strict-ids", action="store_true", help="fail when a hand-written id differs from aapt's")
a = ap.parse_args()
here = os.path.dirname(os.path.abspath(__file__))
out = os.path.abspath(a.out)
os.makedirs(out, exist_ok=True)
A_NS, T_NS = "{http://schemas.android.com/apk/res/android}", "{http://schemas.android.com/tools}"


def log(msg):
    sys.stderr.write("[aapt-res] " + msg + "\n")


# ---------- 1. what the framework apk has: (type, name), public ones and all (for @*android:) ----------
fw_pub, fw_all = set(), set()
dump = subprocess.run(["aapt", "dump", "resources", a.framework_res], capture_output=True, text=True, check=True)
for m in re.finditer(r"spec resource 0x\w+ android:(\w+)/([^:\s]+): flags=0x(\w+)", dump.stdout):
    fw_all.add((m[1], m[2]))
    if int(m[3], 16) & 0x40000000:
        fw_pub.add((m[1], m[2]))
REF_RE = re.compile(r"([@?])(\*?)android:(?:(\w+)/)?([\w.]+)")
dropped = []        # lines of dropped.txt


def missing_ref(text):
    """the first android: reference in text that framework-res.apk cannot resolve, else None"""
    for m in REF_RE.finditer(text or ""):
        typ = m[3] or "attr"
        if (typ, m[4]) not in (fw_all if m[2] else fw_pub):
            return m[0]
    return None


def missing_attr(name):        # "android:lStar" -> True when API 29 has no public attr lStar
    return name.startswith("android:") and ("attr", name[8:]) not in fw_pub


ATTR_RE = re.compile(r'\s+([\w:.-]+)\s*=\s*"([^"]*)"')


def fix_xml_file(t, where):
    """drop XML attributes named android:<new attr> or whose value references a missing android: resource"""
    def sub(m):
        why = ("attr " + m[1]) if missing_attr(m[1]) else missing_ref(m[2])
        if why is None:
            return m[0]
        dropped.append(f"{where}: attribute {m[1]}=\"{m[2]}\" ({why})")
        return ""
    return ATTR_RE.sub(sub, t)


# ---------- 2. libraries in Maven (= priority) order; merge everything into ONE res dir ----------
libs = []   # (dir, package)
for aars in a.aars:
    for line in open(os.path.join(aars, "order.txt")):
        m = re.match(r"\s+([^:\s]+):([^:\s]+):aar:([^:\s]+):", line)
        if m:
            d = os.path.join(aars, "{}.{}-{}".format(*m.groups()))
            libs.append((d, re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read())[1]))

# aapt1 treats every -S after the first as an OVERLAY and cannot resolve attrs defined in overlays, so
# everything is merged into ONE res dir (like AGP's mergeResources): app first, then the libraries.
app_res = os.path.abspath(a.res)
sources = [app_res] + [os.path.join(d, "res") for d, _ in libs if os.path.isdir(os.path.join(d, "res"))]
merged = os.path.join(out, "merged-res")
shutil.rmtree(merged, ignore_errors=True)
os.makedirs(merged)
for prefix, uri in (("android", A_NS[1:-1]), ("tools", T_NS[1:-1]), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("xliff", "urn:oasis:names:tc:xliff:document:1.2")):
    ET.register_namespace(prefix, uri)

MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
value_texts = []        # (origin, qual, text)
files = {}              # (qual, name) -> (src file, origin), first wins
for src in sources:
    origin = "app" if src == app_res else os.path.basename(os.path.dirname(src))
    for qual in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)$", qual)
        if v and int(v[1]) > a.framework_api:
            dropped.append(f"{origin}/{qual}/: whole folder (needs API {v[1]})")
            continue
        for fn in sorted(os.listdir(os.path.join(src, qual))):
            f = os.path.join(src, qual, fn)
            if qual.split("-")[0] != "values":
                files.setdefault((qual, fn.split(".")[0]), (f, origin, fn))
            elif fn.endswith(".xml"):
                t = open(f, encoding="utf-8").read()
                macros.update({n: v.strip() for n, v in MACRO_RE.findall(t) if n not in macros})
                value_texts.append((origin, qual, MACRO_RE.sub("", t)))


def inline_macros(t):
    def res(m, depth=0):
        v = macros.get(m[1], m[0])
        n = re.fullmatch(r"@macro/(\S+)", v)
        return res(n, depth + 1) if n and depth < 20 else v
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", res, t) if "@macro/" in t else t


ids = set()             # every id used anywhere: declared in values/ (aapt1 cannot forward-reference "@+id/x")
known = set()           # (type, name) of every resource in the merged dir (for the hand-written R)
for (qual, name), (f, origin, fn) in files.items():
    dst = os.path.join(merged, qual, fn)
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    known.add((qual.split("-")[0], name))
    if fn.endswith(".xml"):
        t = open(f, encoding="utf-8", errors="surrogateescape").read()
        t = fix_xml_file(inline_macros(t), f"{origin}/{qual}/{fn}")
        ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", t))
        open(dst, "w", encoding="utf-8", errors="surrogateescape").write(t)
    else:
        shutil.copyfile(f, dst)

VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "bool": "bool",
              "integer": "integer", "fraction": "fraction", "plurals": "plurals", "array": "array",
              "string-array": "array", "integer-array": "array", "attr": "attr", "drawable": "drawable",
              "declare-styleable": "styleable"}
defined_attrs = set()       # attrs that already have a format / enum / flag definition
seen = set()                # (qual, type, name)
styleables = {}             # (qual, name) -> kept element
left_out_styleable_attrs = {}   # styleable name -> {android attr names left out}
merged_values = {}          # qual -> list of elements


def has_def(el):
    return el.get("format") is not None or len(el) > 0


def drop_children(el, where):
    """style items / styleable attrs / array items that need a newer framework -> removed"""
    for c in list(el):
        why = ("attr " + c.get("name", "")) if missing_attr(c.get("name", "")) else missing_ref(c.text)
        if why:
            el.remove(c)
            dropped.append(f"{where}: <{c.tag} name=\"{c.get('name', '')}\">{(c.text or '').strip()} ({why})")
            if el.tag == "declare-styleable":
                left_out_styleable_attrs.setdefault(el.get("name"), set()).add(c.get("name")[8:])


for origin, qual, t in value_texts:
    try:
        root = ET.fromstring(inline_macros(t).encode("utf-8"))
    except ET.ParseError as e:
        log(f"WARNING: cannot parse a values file of {origin}/{qual}: {e}")
        continue
    lst = merged_values.setdefault(qual, [])
    ids.update(re.findall(r"@\+?id/([A-Za-z0-9_.]+)", t))
    for el in root:
        if not isinstance(el.tag, str) or el.tag in ("eat-comment", "skip"):
            continue
        if el.tag == "id":                       # aapt2-only shorthand
            el.tag = "item"; el.set("type", "id")
        if el.tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"; el.set("type", "dimen"); el.set("format", "fraction")   # aapt1: "Fraction types not allowed"
        typ = el.get("type") if el.tag == "item" else VALUE_TAGS.get(el.tag)
        name = el.get("name")
        if typ is None or name is None:
            lst.append(el); continue
        where = f"{origin}/{qual}: {el.tag} {name}"
        parent = re.sub(r"^android:", "@android:style/", el.get("parent") or "")
        why = missing_attr(name) and "attr " + name or missing_ref(parent) or (len(el) == 0 and missing_ref(el.text))
        if why:
            dropped.append(f"{where} ({why})"); continue
        drop_children(el, where)
        for c in el.iter():
            if c.tag in ("enum", "flag"):
                known.add(("id", c.get("name")))   # aapt1 makes an id of each enum/flag name
        k = (qual, typ, name)
        if el.tag == "declare-styleable":
            for c in el.iter("attr"):
                n = c.get("name", "")
                if n.startswith("android:") or n in defined_attrs:
                    for x in list(c):              # aapt1: 'Attribute "android:translationX" has already been defined'
                        c.remove(x)
                    c.attrib = {"name": n}
                else:
                    known.add(("attr", n))
                    if has_def(c):
                        defined_attrs.add(n)
            if (qual, name) in styleables:
                # the same styleable in two libraries (appcompat's and material's SearchView): take the union
                kept = styleables[(qual, name)]
                have = {c.get("name") for c in kept}
                for c in el.iter("attr"):
                    if c.get("name") not in have:
                        kept.append(c)
                    elif has_def(c):
                        lst.append(copy.deepcopy(c))    # keep the definition as a top-level <attr>
                continue
            styleables[(qual, name)] = el
        if k in seen:
            continue                              # a higher-priority source defined it already
        seen.add(k)
        known.add((typ, name))
        if el.tag == "attr":
            if (name in defined_attrs or name.startswith("android:")) and has_def(el):
                continue                          # duplicate definition: aapt1 says "already defined"
            if has_def(el):
                defined_attrs.add(name)
        lst += [ET.Comment(" " + origin + " "), el]

base_vals = merged_values.setdefault("values", [])
for i in sorted(ids - {n for q, t, n in seen if q == "values" and t == "id"}):
    base_vals.append(ET.Element("item", {"type": "id", "name": i}))
    known.add(("id", i))
for qual, els in merged_values.items():
    root = ET.Element("resources")
    root.extend(els)
    os.makedirs(os.path.join(merged, qual), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(merged, qual, "values.xml"), encoding="utf-8", xml_declaration=True)

# ---------- 3. public.xml from the hand-written R ----------
def parse_hand_r(path):
    """-> list of (type, field, id) of the 'int X = 0x..;' fields (no styleables)."""
    res, cur = [], None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"\bclass\s+(\w+)\s*\{", line)
        if m and m[1] != "R":
            cur = m[1]
        for fm in re.finditer(r"\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", line):
            if cur and cur != "styleable":
                res.append((cur, fm[1], int(fm[2], 0)))
    return res


retype_tmp = None
hand = [x for hr in a.hand_r for x in parse_hand_r(hr)]
if hand:
    by_field = {(t, n.replace(".", "_").replace(":", "_")): n for t, n in known}
    pub = [f'  <public type="{t}" name="{by_field[(t, f)]}" id="0x{rid:08x}"/>\n' for t, f, rid in hand
           if (t, f) in by_field]
    missing = [f"{t}/{f}" for t, f, _ in hand if (t, f) not in by_field]
    if missing:
        log(f"WARNING: {len(missing)} hand-written R fields match no resource (not pinned): " + ", ".join(missing[:20]))
    # aapt1 aborts with "First type is not attr!" unless type 0x01 is attr or empty, and it fills the holes
    # left by pinned types with unpinned ones from 0x01. So every type the hand R lacks gets its own type id.
    type_ids = {}
    for t, f, rid in hand:
        type_ids.setdefault(t, (rid >> 16) & 0xff)
    used = set(type_ids.values())
    bad_first = [t for t, i in type_ids.items() if i == 1 and t != "attr" and any(k == t for k, _ in known)]
    if bad_first:      # aapt2's anim=0x01: compiled at a free type id, moved to 0x01 afterwards (arsc_retype.py)
        retype_tmp = max(used | {0x20}) + 1
        used.add(retype_tmp)
        pub = [x.replace('id="0x7f01', f'id="0x7f{retype_tmp:02x}') if f'type="{bad_first[0]}"' in x else x
               for x in pub]
        type_ids[bad_first[0]] = retype_tmp
        if not any(f'type="{bad_first[0]}"' in x for x in pub):      # keep the type at retype_tmp
            pub.append(f'  <public type="{bad_first[0]}" name="{min(n for tt, n in known if tt == bad_first[0])}"'
                       f' id="0x7f{retype_tmp:02x}0000"/>\n')
        log(f"type '{bad_first[0]}' is 0x01 in the hand-written R: compiled as 0x{retype_tmp:02x}, then moved")
    for t, tid in type_ids.items():     # a hand-R type none of whose names exist yet keeps its type id too
        if tid != retype_tmp and any(k == t for k, _ in known) and not any(f'type="{t}"' in x for x in pub):
            pub.append(f'  <public type="{t}" name="{min(n for tt, n in known if tt == t)}" id="0x7f{tid:02x}0000"/>\n')
    nxt = 2
    for t in sorted({t for t, _ in known} - set(type_ids) - {"styleable"}):
        if t == "attr" and 1 not in used:
            tid = 1
        else:
            while nxt in used:
                nxt += 1
            tid = nxt
        used.add(tid)
        type_ids[t] = tid
        pub.append(f'  <public type="{t}" name="{min(n for tt, n in known if tt == t)}" id="0x7f{tid:02x}0000"/>\n')
    log("type ids: " + ", ".join(f"{t}=0x{i:02x}" for t, i in sorted(type_ids.items(), key=lambda x: x[1])))
    open(os.path.join(merged, "values", "zz_public_generated.xml"), "w").write(
        "<resources>\n" + "".join(pub) + "</resources>\n")
    log(f"pinned {len(pub)} ids from the hand-written R")

# ---------- 4. merged manifest (library <provider>/<activity>/... and permissions, like AGP); aapt ----------
app_pkg = re.search(r'package="([^"]+)"', open(a.manifest).read())[1]
manifest_path = os.path.abspath(a.manifest)
if a.merge_lib_manifests:
    mtree = ET.parse(a.manifest)
    mroot = mtree.getroot()
    mapp = mroot.find("application")
    if mapp is None:
        mapp = ET.SubElement(mroot, "application")
    for d, pkg in libs:
        lroot = ET.parse(os.path.join(d, "AndroidManifest.xml")).getroot()
        for el in lroot:
            if el.tag in ("uses-permission", "permission") and not any(
                    x.get(A_NS + "name") == el.get(A_NS + "name") for x in mroot.findall(el.tag)):
                mroot.insert(list(mroot).index(mapp), copy.deepcopy(el))
        for el in (lroot.find("application") if lroot.find("application") is not None else []):
            same = [x for x in mapp if x.tag == el.tag and x.get(A_NS + "name") == el.get(A_NS + "name")]
            if not same:
                mapp.append(copy.deepcopy(el))
            for c in (el if same else []):        # tools:node="merge": add the missing <meta-data> etc.
                if not any(x.tag == c.tag and x.get(A_NS + "name") == c.get(A_NS + "name") for x in same[0]):
                    same[0].append(copy.deepcopy(c))
    for e in mroot.iter():
        for k in list(e.attrib):
            new = k.startswith(A_NS) and missing_attr("android:" + k[len(A_NS):])
            if new:
                dropped.append(f"merged manifest: <{e.tag}> attribute android:{k[len(A_NS):]}")
            if new or k.startswith(T_NS):
                del e.attrib[k]
            else:
                e.attrib[k] = e.attrib[k].replace("${applicationId}", app_pkg)
    manifest_path = os.path.join(out, "AndroidManifest.xml")
    mtree.write(manifest_path, encoding="utf-8", xml_declaration=True)

open(os.path.join(out, "dropped.txt"), "w").write("\n".join(dropped) + "\n")
log(f"left out {len(dropped)} things that need a framework newer than API {a.framework_api}: see {out}/dropped.txt")
apk = os.path.join(out, "resources.ap_")
jdir = os.path.join(out, "aapt-r-unused")   # needed for --output-text-symbols; its R.java is never compiled
shutil.rmtree(jdir, ignore_errors=True)
os.makedirs(jdir)
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", a.min_sdk,
       "--target-sdk-version", a.target_sdk, "-M", manifest_path, "-I", a.framework_res, "-F", apk, "-J", jdir,
       "--output-text-symbols", out, "-S", merged]
if a.assets and os.path.isdir(a.assets):
    cmd += ["-A", os.path.abspath(a.assets)]
open(os.path.join(out, "aapt-command.txt"), "w").write(" ".join(cmd) + "\n")
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit("[aapt-res] aapt failed; command in " + os.path.join(out, "aapt-command.txt"))

rtxt = open(os.path.join(out, "R.txt")).read()
if retype_tmp:
    sys.path.insert(0, here)
    import arsc_retype
    os.replace(apk, apk + ".tmp")
    arsc_retype.retype_apk(apk + ".tmp", apk, 0x7f, retype_tmp, 0x01)
    os.remove(apk + ".tmp")
    rtxt = re.sub(r"0x7f(01|%02x)([0-9a-f]{4})" % retype_tmp,
                  lambda m: "0x7f%s%s" % ("%02x" % retype_tmp if m[1] == "01" else "01", m[2]), rtxt)
    open(os.path.join(out, "R.txt"), "w").write(rtxt)
    log(f"moved type 0x{retype_tmp:02x} to 0x01 in {apk} and R.txt")

# ---------- 5. library R classes ----------
symbols, children, cur = {}, {}, None    # (type, name) -> (java type, value); styleable -> its index fields
for line in filter(None, rtxt.splitlines()):
    jt, t, n, v = line.split(" ", 3)
    symbols[(t, n)] = (jt, v)
    if jt == "int[]":
        cur = children[n] = []
    elif t == "styleable":
        cur.append(n)
if left_out_styleable_attrs:
    # put left-out android attrs back into the styleable arrays (library code still reads
    # R.styleable.ColorStateListItem_android_lStar) with their real id; arrays stay sorted by id
    jp = subprocess.run(["javap", "-constants", "-cp", a.android_all, "android.R$attr"], capture_output=True,
                        text=True, check=True).stdout if a.android_all else ""
    plat = {m[1]: int(m[2]) for m in re.finditer(r"int (\w+) = (-?\d+);", jp)}
    for s, names in left_out_styleable_attrs.items():
        arr = [int(x, 0) for x in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", s)][1])]
        ents = [(arr[int(symbols[("styleable", c)][1])], c) for c in children[s]]
        ents += [(plat[n], f"{s}_android_{n}") for n in names if n in plat]
        ents.sort()
        symbols[("styleable", s)] = ("int[]", "{ " + ", ".join(f"0x{i:08x}" for i, _ in ents) + " }")
        symbols.update({("styleable", c): ("int", str(i)) for i, (_, c) in enumerate(ents)})
        log(f"styleable {s}: put back android:{', android:'.join(sorted(names))} (ids from android-all)")

r_out = os.path.abspath(a.r_out)
shutil.rmtree(r_out, ignore_errors=True)
per_pkg = {}
for d, pkg in libs:
    if pkg != app_pkg and os.path.exists(os.path.join(d, "R.txt")):
        per_pkg.setdefault(pkg, set()).update(tuple(l.split(" ")[1:3]) for l in open(os.path.join(d, "R.txt")) if l.strip())
absent = set()
per_pkg = {p: s for p, s in per_pkg.items() if s}
for pkg, syms in per_pkg.items():
    src = [f"package {pkg};\n\n/** Generated by tools/aapt-res.py from aapt's R.txt. */\npublic final class R {{\n"]
    for t in sorted({t for t, n in syms}):
        src.append(f"  public static final class {t} {{\n")
        for n in sorted(n for tt, n in syms if tt == t):
            if (t, n) in symbols:
                src.append(f"    public static final {symbols[(t, n)][0]} {n} = {symbols[(t, n)][1]};\n")
            else:
                absent.add(f"{t}/{n}")
        src.append("  }\n")
    os.makedirs(os.path.join(r_out, *pkg.split(".")), exist_ok=True)
    open(os.path.join(r_out, *pkg.split("."), "R.java"), "w").write("".join(src) + "}\n")
open(os.path.join(out, "absent-library-symbols.txt"), "w").write("\n".join(sorted(absent)) + "\n")
log(f"aapt ok: {apk}; {len(symbols)} symbols; {len(per_pkg)} library R classes; "
    f"{len(absent)} library R.txt symbols not in the apk (absent-library-symbols.txt)")

bad = [f"{t}/{f}: hand 0x{rid:08x} != aapt {symbols[(t, f)][1]}" for t, f, rid in hand
       if (t, f) in symbols and int(symbols[(t, f)][1], 0) != rid]
if bad:
    log(f"{'ERROR' if a.strict_ids else 'WARNING'}: {len(bad)} hand-written ids differ: " + "; ".join(bad[:20]))
    if a.strict_ids:
        sys.exit(1)
elif hand:
    log(f"all {len(hand)} hand-written ids that exist match the apk")

# ---------- 6. Robolectric test_config.properties ----------
os.makedirs(os.path.dirname(os.path.abspath(a.test_config)), exist_ok=True)
assets = os.path.abspath(a.assets) if a.assets and os.path.isdir(a.assets) else os.path.join(out, "no-assets")
os.makedirs(assets, exist_ok=True)
open(a.test_config, "w").write(f"android_resource_apk={apk}\nandroid_merged_manifest={manifest_path}\n"
                               f"android_merged_assets={assets}\nandroid_custom_package={app_pkg}\n")
