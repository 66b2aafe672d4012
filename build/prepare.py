#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (pom.xml, execution "prepare").

1. Unpacks each AAR copied to target/aars/{main,test}: its classes.jar and libs/*.jar go into
   target/classes (main) or target/test-classes (test), as Maven puts no AAR on a class path.
2. Stages the app's and the libraries' resources for Debian's aapt (Android 10), adapting what it
   can't read (see ../shared/reference/PIPELINE.md), runs aapt: R.java for com.ellano.app, the
   compiled resource package target/resources.ap_ that Robolectric reads, and an R class for each
   library package, whose nested classes extend the app's so that every id agrees.
3. Stages src/main/java less the files listed in the kept-out list into target/staged/java, the
   build's source folder.

Usage: prepare.py KEPT_OUT_LIST FRAMEWORK_RES_APK [TRY_IN[,TRY_IN...]]
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.ellano.app'


def unpack_aars(kind, dest):
    src = os.path.join(T, 'aars', kind)
    if not os.path.isdir(src):
        return []
    out = []
    os.makedirs(dest, exist_ok=True)
    for name in sorted(os.listdir(src)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        exploded = os.path.join(T, 'aar', base)
        stamp = os.path.join(dest, '.aars', base)
        aar = os.path.join(src, name)
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(exploded, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(exploded)
            libs = os.path.join(exploded, 'libs')
            jars = [os.path.join(exploded, 'classes.jar')]
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            names = []
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        members = [m for m in z.namelist() if not m.endswith('module-info.class')]
                        z.extractall(dest, members)
                        names += [m for m in members if not m.endswith('/')]
            os.makedirs(os.path.dirname(stamp), exist_ok=True)
            open(stamp, 'w').write('\n'.join(names))
        out.append(exploded)
    remove_stale(dest)
    return out


def remove_stale(dest):
    """Deletes what earlier compiles left in the output folder, so that only the libraries' classes
    stand there before this build compiles the app (a file taken off the build must not linger)."""
    stamps = os.path.join(dest, '.aars')
    keep = set()
    if os.path.isdir(stamps):
        for f in os.listdir(stamps):
            keep.update(l for l in open(os.path.join(stamps, f), encoding='utf-8').read().splitlines() if l)
    for dirpath, dirs, files in os.walk(dest):
        rel_dir = os.path.relpath(dirpath, dest)
        if rel_dir == '.aars':
            continue
        for f in files:
            rel = f if rel_dir == '.' else rel_dir + '/' + f
            if rel not in keep:
                os.remove(os.path.join(dirpath, f))


# ---------------------------------------------------------------- resources
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def manifest_package(exploded):
    m = os.path.join(exploded, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    found = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return found.group(1) if found else None


def too_new(folder):
    found = re.search(r'-v(\d+)$', folder)
    return found is not None and int(found.group(1)) > 29


def adapt_values(text, macros, seen_enum_attrs):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    for name, value in macros.items():
        text = text.replace('@macro/' + name + '<', value + '<').replace('@macro/' + name + '"', value + '"')
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<item\s+name="android:lStar"[^>]*>[^<]*</item>', '', text)
    text = re.sub(r'<attr\s+name="android:lStar"\s*/>', '', text)

    def dimen(m):
        name, value = m.group(1), m.group(2).strip()
        if value.endswith('%'):
            return f'<item type="dimen" format="fraction" name="{name}">{value}</item>'
        if re.fullmatch(r'-?[0-9.]+', value):
            return f'<item type="dimen" format="float" name="{name}">{value}</item>'
        return m.group(0)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*)</dimen>', dimen, text)

    # an enum or flag attribute defined by two libraries (exoplayer-ui and media3-ui): keep the first
    def enum_attr(m):
        name = re.search(r'name="([^"]+)"', m.group(1)).group(1)
        if ':' in name:
            return m.group(0)
        if name in seen_enum_attrs:
            return ''
        seen_enum_attrs.add(name)
        return m.group(0)
    text = re.sub(r'<attr\b([^>/]*)>\s*<(?:enum|flag)\b.*?</attr>', enum_attr, text, flags=re.S)
    return text


def stage_res(src, dest, macros, seen_enum_attrs):
    for folder in sorted(os.listdir(src)):
        full = os.path.join(src, folder)
        if not os.path.isdir(full) or too_new(folder):
            continue
        target_folder = 'xml' if folder == 'navigation' else folder
        os.makedirs(os.path.join(dest, target_folder), exist_ok=True)
        for f in sorted(os.listdir(full)):
            path = os.path.join(full, f)
            out = os.path.join(dest, target_folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = adapt_values(text, macros, seen_enum_attrs)
            else:
                text = text.replace('"@id/', '"@+id/')
                for name, value in macros.items():
                    text = text.replace('"@macro/' + name + '"', '"' + value + '"')
            text = text.replace('@navigation/', '@xml/')
            if folder.startswith('values'):
                text = text.replace('type="navigation"', 'type="xml"')
            open(out, 'w', encoding='utf-8').write(text)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for folder in os.listdir(res):
            if folder.startswith('values') and not too_new(folder):
                for f in os.listdir(os.path.join(res, folder)):
                    if f.endswith('.xml'):
                        for m in MACRO.finditer(open(os.path.join(res, folder, f), encoding='utf-8').read()):
                            macros[m.group(1)] = m.group(2).strip()
    # macros may point at macros
    for _ in range(3):
        for k, v in macros.items():
            if v.startswith('@macro/') and v[7:] in macros:
                macros[k] = macros[v[7:]]
    return macros


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        for dirpath, _, files in sorted(os.walk(p)):
            for f in sorted(files):
                full = os.path.join(dirpath, f)
                h.update(full.encode())
                h.update(str(os.path.getmtime(full)).encode())
    return h.hexdigest()


def resources(exploded, framework):
    gen = os.path.join(T, 'generated-sources', 'r')
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    libs = [(e, manifest_package(e)) for e in exploded]
    lib_res = [os.path.join(e, 'res') for e, _ in libs if os.path.isdir(os.path.join(e, 'res'))]
    stamp = os.path.join(T, 'res.stamp')
    key = fingerprint([app_res] + lib_res) + fingerprint([os.path.join(ROOT, 'build')]) + \
        str(os.path.getmtime(manifest))
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(gen):
        return
    staged = os.path.join(T, 'staged', 'res')
    shutil.rmtree(staged, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    macros = collect_macros(lib_res)
    seen = set()
    dirs = []
    if os.path.isdir(app_res):
        stage_res(app_res, os.path.join(staged, 'app'), macros, seen)
        dirs.append(os.path.join(staged, 'app'))
    for e, _ in libs:
        if os.path.isdir(os.path.join(e, 'res')):
            d = os.path.join(staged, os.path.basename(e))
            stage_res(os.path.join(e, 'res'), d, macros, seen)
            if os.path.isdir(d):
                dirs.append(d)
    symbols = os.path.join(T, 'r-txt')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--output-text-symbols', symbols]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in dirs:
        cmd += ['-S', d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')
    library_r(gen, libs)
    open(stamp, 'w').write(key)


def library_r(gen, libs):
    """Opens the app's R classes for extension and writes each library package's R over them."""
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(app_r, encoding='utf-8').read()
    text = text.replace('public static final class', 'public static class')
    fields = set(re.findall(r'public static final int(?:\[\])? (\w+)', text))
    values = dict(re.findall(r'public static final int (\w+)\s*=\s*(\w+);', text))
    # a styleable index a library reads that this aapt could not keep (android:lStar)
    extra = []
    for e, _ in libs:
        rtxt = os.path.join(e, 'R.txt')
        if os.path.exists(rtxt):
            for line in open(rtxt, encoding='utf-8'):
                parts = line.split()
                if len(parts) >= 4 and parts[1] == 'styleable' and parts[0] == 'int' and parts[2] not in fields:
                    fallback = parts[2].replace('_android_', '_')
                    value = values.get(fallback, '0')
                    extra.append(f'    public static final int {parts[2]} = {value};')
                    fields.add(parts[2])
    if extra:
        text = text.replace('public static class styleable {', 'public static class styleable {\n' + '\n'.join(extra), 1)
    open(app_r, 'w', encoding='utf-8').write(text)
    present = set(re.findall(r'public static class (\w+)', text))
    done = {APP_PACKAGE}
    for e, package in libs:
        rtxt = os.path.join(e, 'R.txt')
        if not package or package in done or not os.path.exists(rtxt):
            continue
        types = sorted({l.split()[1] for l in open(rtxt, encoding='utf-8') if len(l.split()) >= 3})
        if not types:
            continue
        done.add(package)
        body = ''.join(f'  public static final class {t} extends {APP_PACKAGE}.R.{t} {{ private {t}() {{}} }}\n'
                       for t in types if t in present)
        folder = os.path.join(gen, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8').write(
            f'package {package};\n\n/** Made by build/prepare.py: the library\'s ids are the app\'s. */\n'
            f'public final class R {{\n  private R() {{}}\n{body}}}\n')


# ---------------------------------------------------------------- sources
def stage_sources(kept_out, try_in):
    src = os.path.join(ROOT, 'src', 'main', 'java')
    dest = os.path.join(T, 'staged', 'java')
    listed = set()
    if os.path.exists(kept_out):
        for line in open(kept_out, encoding='utf-8'):
            line = line.strip()
            if line and not line.startswith('#'):
                listed.add(line)
    tried = [t.strip().rstrip('/') for t in try_in.split(',') if t.strip()]
    wanted = set()
    for dirpath, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), src)
            if rel in listed and not any(rel == t or rel.startswith(t + '/') for t in tried):
                continue
            wanted.add(rel)
    for dirpath, _, files in os.walk(dest):
        for f in files:
            rel = os.path.relpath(os.path.join(dirpath, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(dirpath, f))
    for rel in wanted:
        a, b = os.path.join(src, rel), os.path.join(dest, rel)
        if not os.path.exists(b) or open(a, 'rb').read() != open(b, 'rb').read():
            os.makedirs(os.path.dirname(b), exist_ok=True)
            shutil.copyfile(a, b)
    print(f'prepare: {len(wanted)} source files in, {len(listed)} listed as kept out')


def main():
    kept_out, framework = sys.argv[1], sys.argv[2]
    try_in = sys.argv[3] if len(sys.argv) > 3 else ''
    main_aars = unpack_aars('main', os.path.join(T, 'classes'))
    unpack_aars('test', os.path.join(T, 'test-classes'))
    resources(main_aars, framework)
    stage_sources(kept_out, try_in)


if __name__ == '__main__':
    main()
