#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

usage: res.py BASEDIR [APP_PACKAGE]

Reads src/main/AndroidManifest.xml, src/main/res and the library resources that the deps module
unpacked (deps/target/aar/<lib>/res, index.tsv), then:
  1. copies every library's res to target/res/lib/<lib>, rewritten for Debian's aapt (v1):
     material's <macro>s inlined, <id name> -> <item type="id">, no format= on android: attrs in
     styleables, dimens like 30% -> <item type="dimen">, dirs qualified -v30 and above dropped,
     android: attributes newer than framework-res (API 29, e.g. android:lStar) dropped;
  2. copies src/main/res to target/res/app the same way, with navigation graphs
     (res/navigation*/X.xml) moved to res/xml*/X.xml and @navigation/ refs turned into @xml/;
  3. declares every id that is referenced anywhere in target/res/ids (forward @id refs);
  4. writes target/AndroidManifest.xml (package and uses-sdk added when missing);
  5. runs aapt -> target/generated-sources/r (R of the app and of every library) and
     target/resources.ap_;
  6. patches every R.styleable.ColorStateListItem with android:lStar (0x01010647) and gives the
     app's R a `navigation` class (R.navigation.X == R.xml.X);
  7. writes com/android/tools/test_config.properties into target/classes and target/test-classes.
"""
import os, re, shutil, subprocess, sys

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
default_package = sys.argv[2] if len(sys.argv) > 2 else "com.solrovex.maps.mine"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAPT = os.environ.get("AAPT", "aapt")
MIN_SDK, TARGET_SDK = "21", "35"
# attributes newer than framework-res that library code reads through R.styleable: id to re-add
LATE_STYLEABLE_ATTRS = {"lStar": 0x01010647}

target = os.path.join(base, "target")
aar_root = os.path.join(base, "deps", "target", "aar")
res_out = os.path.join(target, "res")
r_out = os.path.join(target, "generated-sources", "r")
ap_out = os.path.join(target, "resources.ap_")
manifest_in = os.path.join(base, "src", "main", "AndroidManifest.xml")
manifest_out = os.path.join(target, "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")


def die(msg):
    sys.stderr.write("res.py: " + msg + "\n")
    sys.exit(1)


if not os.path.isfile(os.path.join(aar_root, "index.tsv")):
    die(f"{aar_root}/index.tsv is missing: build the deps module first (mvn -f deps/pom.xml install)")

# --- android attributes that framework-res knows ---------------------------------------------
dump = subprocess.run([AAPT, "dump", "resources", FRAMEWORK], check=True, capture_output=True, text=True).stdout
known_android_attrs = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", dump))
if len(known_android_attrs) < 1000:
    die("could not read the attributes of " + FRAMEWORK)

# --- libraries ---------------------------------------------------------------------------------
libs = []  # (key, package, has_res, has_rtxt)
for line in open(os.path.join(aar_root, "index.tsv")):
    if line.strip():
        key, pkg, has_res, has_r = line.rstrip("\n").split("\t")
        libs.append((key, pkg, has_res == "1", has_r == "1"))
# resource precedence among libraries (first wins): material over appcompat etc.
PRIORITY = ["com.google.android.material.material"]
libs.sort(key=lambda l: (PRIORITY.index(l[0]) if l[0] in PRIORITY else len(PRIORITY), l[0]))


def qualifier_api(dirname):
    m = re.search(r"-v(\d+)(?:-|$)", dirname)
    return int(m.group(1)) if m else 0


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


macros = {}
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
for key, pkg, has_res, _ in libs:
    if not has_res:
        continue
    vdir = os.path.join(aar_root, key, "res", "values")
    if os.path.isdir(vdir):
        for fn in os.listdir(vdir):
            if fn.endswith(".xml"):
                for name, value in MACRO_RE.findall(read(os.path.join(vdir, fn))):
                    macros[name] = value.strip()


def inline_macro(m):
    name = m.group(1)
    seen = set()
    while name in macros and name not in seen:  # macros may point at macros
        seen.add(name)
        value = macros[name]
        mm = re.fullmatch(r"@macro/(\w+)", value)
        if not mm:
            return value
        name = mm.group(1)
    die("unknown macro " + m.group(0))


dropped = []


def drop_late_attr(m):
    name = m.group(1)
    if name in known_android_attrs:
        return m.group(0)
    dropped.append(name)
    return ""


def rewrite_xml(text, values):
    text = MACRO_RE.sub("", text)
    text = re.sub(r"@macro/(\w+)", inline_macro, text)
    # android: attributes on elements, newer than framework-res
    text = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', drop_late_attr, text)
    if values:
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        # <attr name="android:x" format="..."/> inside styleables: drop format=
        text = re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        # <attr name="android:lStar"/> and <item name="android:lStar"> for late attributes
        text = re.sub(r'\s*<attr\s+name="android:(\w+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in known_android_attrs else drop_late_attr(m), text)
        text = re.sub(r'\s*<item\s+name="android:(\w+)"\s*>.*?</item>',
                      lambda m: m.group(0) if m.group(1) in known_android_attrs else drop_late_attr(m), text,
                      flags=re.S)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                      r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    return text


ids = set()
ID_REF = re.compile(r'@\+?id/([A-Za-z_][\w.]*)')
ID_DECL = re.compile(r'<item\s+type="id"\s+name="([^"]+)"|<item\s+name="([^"]+)"\s+type="id"')


def copy_res(src, dst, navigation_to_xml=False):
    """Copies a res tree, rewriting XML; returns the navigation graph names moved to xml."""
    graphs = []
    for d in sorted(os.listdir(src)):
        sdir = os.path.join(src, d)
        if not os.path.isdir(sdir) or qualifier_api(d) >= 30:
            continue
        ddir = d
        if navigation_to_xml and (d == "navigation" or d.startswith("navigation-")):
            ddir = "xml" + d[len("navigation"):]
        for fn in sorted(os.listdir(sdir)):
            spath = os.path.join(sdir, fn)
            dpath = os.path.join(dst, ddir, fn)
            if os.path.isdir(spath):
                continue
            if ddir != d and fn.endswith(".xml"):
                if os.path.exists(os.path.join(src, ddir, fn)):
                    die(f"navigation graph {d}/{fn} and resource {ddir}/{fn} would both be R.xml.{fn[:-4]}")
                graphs.append(fn[:-4])
            if fn.endswith(".xml") and not d.startswith("raw"):
                text = rewrite_xml(read(spath), d == "values" or d.startswith("values-"))
                if navigation_to_xml:
                    text = re.sub(r"@navigation/", "@xml/", text)
                ids.update(i for i in ID_REF.findall(text) if ":" not in i)
                for a, b in ID_DECL.findall(text):
                    ids.add(a or b)
                write(dpath, text)
            else:
                os.makedirs(os.path.dirname(dpath), exist_ok=True)
                shutil.copyfile(spath, dpath)
    return graphs


shutil.rmtree(res_out, ignore_errors=True)
shutil.rmtree(r_out, ignore_errors=True)
os.makedirs(res_out)

res_dirs = []
graphs = []
if os.path.isdir(app_res):
    graphs = copy_res(app_res, os.path.join(res_out, "app"), navigation_to_xml=True)
    res_dirs.append(os.path.join(res_out, "app"))
for key, pkg, has_res, _ in libs:
    src = os.path.join(aar_root, key, "res")
    if has_res and os.path.isdir(src):
        dst = os.path.join(res_out, "lib", key)
        copy_res(src, dst)
        if os.path.isdir(dst):
            res_dirs.append(dst)
write(os.path.join(res_out, "ids", "values", "ids.xml"),
      "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n"
      + "".join(f'    <item type="id" name="{i}"/>\n' for i in sorted(ids)) + "</resources>\n")
res_dirs.append(os.path.join(res_out, "ids"))

# --- manifest ----------------------------------------------------------------------------------
manifest = read(manifest_in)
m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', manifest, re.S)
package = m.group(1) if m else default_package
if not m:
    manifest = re.sub(r"<manifest\b", f'<manifest package="{package}"', manifest, count=1)
manifest = manifest.replace("${applicationId}", package)
manifest = re.sub(r'\s+android:(\w+)\s*=\s*"[^"]*"', drop_late_attr, manifest)
if "<uses-sdk" not in manifest:
    manifest = re.sub(r"(<manifest\b[^>]*>)",
                      r'\1\n    <uses-sdk android:minSdkVersion="%s" android:targetSdkVersion="%s"/>' % (MIN_SDK, TARGET_SDK),
                      manifest, count=1, flags=re.S)
write(manifest_out, manifest)

# --- aapt ----------------------------------------------------------------------------------------
extra = []
for key, pkg, _, has_r in libs:
    if has_r and pkg and pkg != package and pkg not in extra:
        extra.append(pkg)
os.makedirs(r_out, exist_ok=True)
cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest_out, "-I", FRAMEWORK]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--extra-packages", ":".join(extra), "-J", r_out, "-F", ap_out]
proc = subprocess.run(cmd, capture_output=True, text=True)
if proc.returncode != 0:
    sys.stderr.write(proc.stdout + proc.stderr)
    die("aapt failed (exit %d)" % proc.returncode)

# --- R patches ---------------------------------------------------------------------------------
def patch_styleable(text, styleable, attr, attr_id):
    arr = re.search(r"(public static final int\[\] %s\s*=\s*\{)([^}]*)(\};)" % styleable, text)
    if not arr or f"{styleable}_android_{attr}" in text:
        return text
    values = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", arr.group(2))]
    pos = sum(1 for v in values if v < attr_id)
    values.insert(pos, attr_id)
    body = "\n            " + ", ".join("0x%08x" % v for v in values) + "\n        "
    text = text[:arr.start(2)] + body + text[arr.end(2):]

    def shift(mm):
        idx = int(mm.group(2))
        return mm.group(1) + str(idx + 1 if idx >= pos else idx) + ";"
    text = re.sub(r"(public static final int %s_\w+\s*=\s*)(\d+);" % styleable, shift, text)
    field = f"        public static final int {styleable}_android_{attr} = {pos};\n"
    first = re.search(r"\n(\s*)public static final int %s_\w+\s*=" % styleable, text)
    anchor = first.start() + 1 if first else arr.end()
    return text[:anchor] + field + text[anchor:]


app_r = None
for root, _, files in os.walk(r_out):
    for fn in files:
        if fn != "R.java":
            continue
        path = os.path.join(root, fn)
        text = read(path)
        for attr, attr_id in LATE_STYLEABLE_ATTRS.items():
            text = patch_styleable(text, "ColorStateListItem", attr, attr_id)
        if re.search(r"^package %s;" % re.escape(package), text, re.M):
            app_r = path
            xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);",
                                      (re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
                                       or re.search("()", "")).group(1)))
            fields = "".join(f"        public static final int {g}={xml_ids[g]};\n" for g in sorted(set(graphs)))
            text = re.sub(r"(public final class R \{\n)",
                          r"\1    public static final class navigation {\n" + fields.replace("\\", "\\\\") + "    }\n",
                          text, count=1)
        write(path, text)
if app_r is None:
    die("aapt wrote no R.java for " + package)

# --- Robolectric's test config ---------------------------------------------------------------------
props = ("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
         % (manifest_out, ap_out, package))
for out in ("classes", "test-classes"):
    write(os.path.join(target, out, "com", "android", "tools", "test_config.properties"), props)

late = sorted(set(dropped))
print(f"res.py: R for {package} + {len(extra)} libraries, {len(graphs)} navigation graphs"
      + (f"; dropped android attrs newer than API 29: {', '.join(late)}" if late else ""))
