#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied (named <groupId>.<artifactId>-<version>.aar).

usage: unpack.py AAR_DIR CLASSES_DIR AAR_OUT_DIR

- classes.jar and libs/*.jar of every AAR -> CLASSES_DIR (META-INF/*.kotlin_module kept, jar
  manifests and signatures dropped). databinding-runtime's own androidx/databinding/
  DataBinderMapperImpl.class is left out: the app supplies its own.
- Old artifacts kept only for a few extension functions (LOW_PRIORITY) never overwrite a class that
  a newer AAR already provides.
- res/, R.txt and the manifest's package -> AAR_OUT_DIR/<groupId>.<artifactId>/, and
  AAR_OUT_DIR/index.tsv lists "<dir>\t<package>\t<has res>\t<R.txt not empty>" for build/res.py.
"""
import io, os, re, shutil, sys, zipfile

aar_dir, classes_dir, out_dir = sys.argv[1:4]

LOW_PRIORITY = ("androidx.navigation.navigation-fragment-ktx",)
SKIP_CLASSES = {"androidx.databinding.databinding-runtime": {"androidx/databinding/DataBinderMapperImpl.class"}}


def keep(name):
    if name.endswith("/"):
        return False
    if name.startswith("META-INF/"):
        base = name[len("META-INF/"):]
        if base.upper() == "MANIFEST.MF" or re.search(r"\.(SF|RSA|DSA|EC)$", base, re.I):
            return False
    return True


def extract_jar(data, key, overwrite):
    skip = SKIP_CLASSES.get(key, set())
    n = 0
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for info in jar.infolist():
            name = info.filename
            if not keep(name) or name in skip:
                continue
            dest = os.path.join(classes_dir, name)
            if not overwrite and os.path.exists(dest):
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(jar.read(info))
            n += 1
    return n


shutil.rmtree(classes_dir, ignore_errors=True)
shutil.rmtree(out_dir, ignore_errors=True)
os.makedirs(classes_dir)
os.makedirs(out_dir)

aars = []
for fn in sorted(os.listdir(aar_dir)):
    if not fn.endswith(".aar"):
        continue
    key = re.sub(r"-[0-9][^-]*(-[a-z0-9.]+)?\.aar$", "", fn)
    aars.append((key in LOW_PRIORITY, key, fn))
aars.sort()

index = []
for low, key, fn in aars:
    with zipfile.ZipFile(os.path.join(aar_dir, fn)) as aar:
        names = aar.namelist()
        for name in names:
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                extract_jar(aar.read(name), key, overwrite=not low)
        dest = os.path.join(out_dir, key)
        os.makedirs(dest)
        has_res = False
        for name in names:
            if name.startswith("res/") and not name.endswith("/"):
                has_res = True
                path = os.path.join(dest, name)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(aar.read(name))
        rtxt = aar.read("R.txt") if "R.txt" in names else b""
        with open(os.path.join(dest, "R.txt"), "wb") as f:
            f.write(rtxt)
        manifest = aar.read("AndroidManifest.xml").decode("utf-8")
        m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', manifest, re.S)
        package = m.group(1) if m else ""
        with open(os.path.join(dest, "package.txt"), "w") as f:
            f.write(package + "\n")
        index.append(f"{key}\t{package}\t{int(has_res)}\t{int(bool(rtxt.strip()))}")

with open(os.path.join(out_dir, "index.tsv"), "w") as f:
    f.write("\n".join(index) + "\n")
print(f"unpack.py: {len(aars)} AARs unpacked")
