#!/usr/bin/env python3
"""Run by Maven at generate-sources (build/pom.xml), from the project root. It
 1. hard-links every file under src/main/java that left-out.txt does not name into target/src/main (the source root
    the compilers see; a hard link keeps the file's time stamp, so incremental compiles see edits), and writes MyFerrariApp_HiltComponents.java there less the lines left-out.txt names;
 2. copies each library's res/ once into ~/.m2/unpacked-aars/<g>/<a>/<v>/res-aapt1-<RULES_VERSION>, rewritten so that Debian's aapt
    (v1, API 29) takes it;
 3. runs aapt over src/main/res and the libraries' res: target/generated-sources/r (R of ferrari.ccp.mobile and the
    same R as it.renrodex.myferrari, com.lokalise.sdk and the UI kit's two packages), target/aapt/R.txt, target/app.ap_ (with src/main/assets);
 4. writes one small R per library package from its R.txt with the app's values, and compiles all R classes into
    target/classes;
 5. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
Steps 3-4 are skipped when no input changed."""
import hashlib, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

TOP = os.getcwd()
JAVA = os.path.join(TOP, 'src/main/java')
TARGET = os.path.join(TOP, 'target')
MIRROR = os.path.join(TARGET, 'src/main')
LEFT_OUT = os.path.join(TOP, 'left-out.txt')
COMPONENT = 'it/renrodex/myferrari/MyFerrariApp_HiltComponents.java'
MANIFEST = os.path.join(TOP, 'src/main/AndroidManifest.xml')
RES = os.path.join(TOP, 'src/main/res')
ASSETS = os.path.join(TOP, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'ferrari.ccp.mobile'
EXTRA_PACKAGES = ['it.renrodex.myferrari', 'com.lokalise.sdk', 'com.elvivik.socialcloud.uikit.common', 'com.elvivik.socialcloud.uikit.community']
RULES_VERSION = 'r1'


# ---------------------------------------------------------------- 1. the sources the build compiles
def glob_re(pattern):
    out, i = '', 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'; i += 3
        elif pattern.startswith('**', i):
            out += '.*'; i += 2
        elif pattern[i] == '*':
            out += '[^/]*'; i += 1
        elif pattern[i] == '?':
            out += '[^/]'; i += 1
        else:
            out += re.escape(pattern[i]); i += 1
    return re.compile(out + r'\Z')


def read_left_out(path=LEFT_OUT):
    """(file patterns, component lines): each a list of (text, reason)."""
    files, lines, section = [], [], 'files'
    if not os.path.exists(path):
        return files, lines
    for raw in open(path, encoding='utf-8'):
        s = raw.strip()
        if s == '[component lines]':
            section = 'lines'; continue
        if not s or s.startswith('#'):
            continue
        text, _, reason = s.partition('  #')
        text = text.strip()
        (files if section == 'files' else lines).append((text, reason.strip()))
    return files, lines


def left_out_matcher(patterns):
    exact = {p for p, _ in patterns if not any(c in p for c in '*?')}
    globs = [glob_re(p) for p, _ in patterns if any(c in p for c in '*?')]
    return lambda rel: rel in exact or any(g.match(rel) for g in globs)


def all_sources():
    for d, _, fs in os.walk(JAVA):
        for f in fs:
            if f.endswith('.kt') or f.endswith('.java'):
                yield os.path.relpath(os.path.join(d, f), JAVA)


def mirror_sources():
    patterns, comp_lines = read_left_out()
    out = left_out_matcher(patterns)
    want = {rel for rel in all_sources() if not out(rel)}
    have = set()
    for d, _, fs in os.walk(MIRROR):
        for f in fs:
            have.add(os.path.relpath(os.path.join(d, f), MIRROR))
    for rel in have - want:
        os.remove(os.path.join(MIRROR, rel))
    if have - want:
        # classes of sources that left the build would still satisfy the compilers: start from empty outputs
        for d in ('classes', 'kotlin-ic', 'maven-status', 'generated-sources/dagger', 'generated-sources/annotations'):
            shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    for rel in sorted(want):
        dst = os.path.join(MIRROR, rel)
        src = os.path.join(JAVA, rel)
        if rel == COMPONENT and comp_lines:
            text = ''.join(l for l in open(src, encoding='utf-8')
                           if not any(re.search(r'\b' + re.escape(t) + r'\b', l) for t, _ in comp_lines))
            if os.path.exists(dst) and os.stat(dst).st_ino == os.stat(src).st_ino:
                os.remove(dst)
            if not os.path.exists(dst) or open(dst, encoding='utf-8').read() != text:
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                open(dst, 'w', encoding='utf-8').write(text)
            continue
        if os.path.exists(dst) and not os.path.islink(dst) and os.stat(dst).st_ino == os.stat(src).st_ino:
            continue
        if os.path.lexists(dst):
            os.remove(dst)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.link(src, dst)
    for d, ds, fs in os.walk(MIRROR, topdown=False):
        if not ds and not fs and d != MIRROR:
            os.rmdir(d)
    return len(want)


# ---------------------------------------------------------------- 2. library resources for aapt v1
_framework = None


def framework_names():
    """{type: set(names)} of the public resources of framework-res.apk (API 29)."""
    global _framework
    if _framework is None:
        cache = os.path.join(TARGET, 'aapt/framework-names.txt')
        if not os.path.exists(cache):
            os.makedirs(os.path.dirname(cache), exist_ok=True)
            dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
            names = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):', dump)))
            open(cache, 'w').write('\n'.join(names) + '\n')
        _framework = {}
        for line in open(cache):
            t, _, n = line.strip().partition('/')
            _framework.setdefault(t, set()).add(n)
    return _framework


def known_android(kind, name):
    return name.replace('.', '_') in framework_names().get(kind, set()) or name in framework_names().get(kind, set())


ANDROID_NS = 'http://schemas.android.com/apk/res/android'
for prefix, uri in [('android', ANDROID_NS), ('xliff', 'urn:oasis:names:tc:xliff:document:1.2'),
                    ('tools', 'http://schemas.android.com/tools'), ('app', 'http://schemas.android.com/apk/res-auto')]:
    ET.register_namespace(prefix, uri)

QUAL_V = re.compile(r'-v(\d+)(?:-|$)')
ANDROID_ATTR = re.compile(r'\s+android:(\w+)\s*=\s*"[^"]*"')
FW_REF = re.compile(r'[@?]android:(?:attr/)?(\w+)/(\w+)|\?android:(\w+)(?![\w/])')


def rewrite_values(path, macros):
    text = open(path, encoding='utf-8').read()
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    try:
        root = ET.fromstring(text.encode('utf-8'))
    except ET.ParseError:
        return text
    changed = False
    for el in list(root):
        tag = el.tag
        if tag == 'macro':
            root.remove(el); changed = True
        elif tag == 'id':
            el.tag = 'item'; el.set('type', 'id'); changed = True
        elif tag == 'dimen' and (el.text or '').strip().endswith('%'):
            el.tag = 'item'; el.set('type', 'dimen'); el.set('format', 'fraction'); changed = True
        elif tag == 'declare-styleable':
            seen = set()
            for at in list(el):
                n = at.get('name', '')
                if n in seen:
                    el.remove(at); changed = True; continue
                seen.add(n)
                if n.startswith('android:'):
                    if known_android('attr', n[8:]):
                        if at.get('format') is not None or len(at):
                            at.attrib.pop('format', None)
                            for c in list(at):
                                at.remove(c)
                            changed = True
                    else:
                        at.attrib.clear(); at.set('name', 'android_' + n[8:])
                        at.set('format', 'reference|string|integer|float|boolean|color|dimension|fraction')
                        for c in list(at):
                            at.remove(c)
                        changed = True
        elif tag == 'style':
            for it in list(el):
                n = it.get('name', '')
                if n.startswith('android:') and not known_android('attr', n[8:]):
                    el.remove(it); changed = True
                elif unknown_fw_ref(it.text or ''):
                    el.remove(it); changed = True
        elif tag in ('color', 'dimen', 'item', 'drawable', 'string', 'integer', 'bool') and unknown_fw_ref(el.text or ''):
            root.remove(el); changed = True
    if not changed and '@macro/' not in open(path, encoding='utf-8').read():
        return text
    return ET.tostring(root, encoding='unicode')


def unknown_fw_ref(text):
    for m in FW_REF.finditer(text):
        if m.group(3):
            if not known_android('attr', m.group(3)):
                return True
        elif not known_android(m.group(1), m.group(2)):
            return True
    return False


def rewrite_xml_file(text):
    text = text.replace('"@id/', '"@+id/')
    text = ANDROID_ATTR.sub(lambda m: m.group(0) if known_android('attr', m.group(1)) else '', text)
    return text


def rewrite_library_res(src, dst):
    """Copy src (a library's res/) to dst, rewritten for aapt v1 (README: rules 0-8)."""
    tmp = dst + '.tmp%d' % os.getpid()
    shutil.rmtree(tmp, ignore_errors=True)
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                try:
                    root = ET.parse(os.path.join(src, d, f)).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    if el.tag == 'macro':
                        macros[el.get('name')] = (el.text or '').strip()
    for d in sorted(os.listdir(src)):
        m = QUAL_V.search(d)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(tmp, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            sp, dp = os.path.join(src, d, f), os.path.join(tmp, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sp, dp); continue
            if d.startswith('values'):
                text = rewrite_values(sp, macros)
            else:
                text = open(sp, encoding='utf-8').read()
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
                text = rewrite_xml_file(text)
            open(dp, 'w', encoding='utf-8').write(text)
    try:
        os.rename(tmp, dst)
    except OSError:
        shutil.rmtree(tmp, ignore_errors=True)


def libraries():
    """[(coords, unpacked dir, res dir or None, package, R.txt or None)] in graph order."""
    out = []
    path = sys.argv[1] if len(sys.argv) > 1 else os.path.join(TARGET, 'libraries.txt')
    if not os.path.exists(path):
        return out
    for line in open(path):
        if not line.strip():
            continue
        coords, d = line.rstrip('\n').split('\t')
        pkg = None
        mf = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(mf):
            m = re.search(r'package\s*=\s*"([^"]+)"', open(mf, encoding='utf-8', errors='replace').read())
            pkg = m and m.group(1)
        res = os.path.join(d, 'res')
        res2 = os.path.join(d, 'res-aapt1-' + RULES_VERSION)
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.isdir(res2):
                rewrite_library_res(res, res2)
        else:
            res2 = None
        rtxt = os.path.join(d, 'R.txt')
        out.append((coords, d, res2, pkg, rtxt if os.path.exists(rtxt) else None))
    return out


# ---------------------------------------------------------------- 3-4. aapt and R classes
def stamp_of(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for d, ds, fs in sorted(os.walk(p)):
                ds.sort()
                for f in sorted(fs):
                    fp = os.path.join(d, f)
                    st = os.stat(fp)
                    h.update(('%s %d %d\n' % (fp, st.st_mtime_ns, st.st_size)).encode())
        elif os.path.exists(p):
            h.update(p.encode() + open(p, 'rb').read())
        else:
            h.update(('%s -\n' % p).encode())
    h.update(RULES_VERSION.encode())
    h.update(open(__file__, 'rb').read())
    return h.hexdigest()


def attr_formats(res):
    """{attr name: (format, has enum/flag values)} of the attrs a res/ folder defines (top level or inside a styleable)."""
    out = {}
    for d in os.listdir(res):
        if not d.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, d)):
            try:
                root = ET.parse(os.path.join(res, d, f)).getroot()
            except ET.ParseError:
                continue
            for el in root.iter('attr'):
                if el.get('format') or len(el):
                    out[el.get('name')] = (el.get('format') or '', len(el) > 0)
    return out


def dedup_attrs(libs):
    """Two libraries that define one attr with different formats (media3-ui and exoplayer-ui) stop aapt: the later
    one gets a copy under target/aapt/res-dedup where its definition becomes a reference to the earlier one."""
    seen, out = {}, []
    for i, (coords, d, res, pkg, rtxt) in enumerate(libs):
        if not res:
            out.append(libs[i]); continue
        mine = attr_formats(res)
        clash = {n for n, f in mine.items() if n in seen and (seen[n] != f or f[1])}
        for n, f in mine.items():
            seen.setdefault(n, f)
        if not clash:
            out.append(libs[i]); continue
        copy = os.path.join(TARGET, 'aapt/res-dedup', coords.replace(':', '_'))
        shutil.rmtree(copy, ignore_errors=True)
        shutil.copytree(res, copy)
        for dd in os.listdir(copy):
            if not dd.startswith('values'):
                continue
            for f in os.listdir(os.path.join(copy, dd)):
                fp = os.path.join(copy, dd, f)
                try:
                    root = ET.parse(fp).getroot()
                except ET.ParseError:
                    continue
                for parent in [root] + list(root.iter('declare-styleable')):
                    for el in list(parent):
                        if el.tag == 'attr' and el.get('name') in clash:
                            if parent is root:
                                parent.remove(el)
                            else:
                                el.attrib.pop('format', None)
                                for c in list(el):
                                    el.remove(c)
                open(fp, 'w', encoding='utf-8').write(ET.tostring(root, encoding='unicode'))
        out.append((coords, d, copy, pkg, rtxt))
    return out


def run_aapt(libs):
    libs = dedup_attrs(libs)
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(TARGET, 'aapt'), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    if os.path.isdir(RES):
        cmd += ['-S', RES]
    for _, _, res, _, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', gen, '--output-text-symbols', os.path.join(TARGET, 'aapt'), '-F', os.path.join(TARGET, 'app.ap_')]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.stderr.write('\naapt failed (command: %s)\n' % ' '.join(cmd))
        sys.exit(1)


def read_rtxt(path):
    """{(type, name): (javatype, value)} in file order."""
    out = {}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_library_rs(libs):
    gen = os.path.join(TARGET, 'generated-sources/r')
    app = read_rtxt(os.path.join(TARGET, 'aapt/R.txt'))
    by_pkg = {}
    for _, _, _, pkg, rtxt in libs:
        if pkg and rtxt and pkg != APP_PACKAGE and pkg not in EXTRA_PACKAGES:
            by_pkg.setdefault(pkg, {}).update(read_rtxt(rtxt))
    for pkg, syms in by_pkg.items():
        types = {}
        for (t, n), (jt, v) in syms.items():
            if (t, n) in app:
                jt, v = app[(t, n)]
            elif jt == 'int[]':
                v = '{ }'
            else:
                v = '0'
            types.setdefault(t, []).append((jt, n, v))
        lines = ['/* Written by build/sources.py from the library R.txt, with the app\'s values. */',
                 'package %s;' % pkg, '', 'public final class R {']
        for t in sorted(types):
            lines.append('  public static final class %s {' % t)
            for jt, n, v in types[t]:
                lines.append('    public static final %s %s = %s;' % (jt, n, v))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
    return len(by_pkg)


def compile_rs():
    """R classes are compiled here, once per aapt run, into target/classes (on both compilers' class path), rather
    than being parsed by both compilers on every build."""
    gen = os.path.join(TARGET, 'generated-sources/r')
    srcs = [os.path.join(d, f) for d, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
    listing = os.path.join(TARGET, 'aapt/r-sources.txt')
    open(listing, 'w').write('\n'.join(srcs) + '\n')
    p = subprocess.run(['javac', '--release', '17', '-nowarn', '-encoding', 'UTF-8', '-implicit:none', '-proc:none',
                        '-d', os.path.join(TARGET, 'classes'), '@' + listing], capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout + p.stderr)
        sys.exit('javac failed on the R classes')


def write_test_config():
    d = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
        % (MANIFEST, os.path.join(TARGET, 'app.ap_'), APP_PACKAGE))


def main():
    n = mirror_sources()
    libs = libraries()
    inputs = [MANIFEST, RES, ASSETS, sys.argv[1] if len(sys.argv) > 1 else os.path.join(TARGET, 'libraries.txt')]
    stamp_file = os.path.join(TARGET, 'aapt/stamp')
    stamp = stamp_of(inputs)
    if not (os.path.exists(stamp_file) and open(stamp_file).read() == stamp
            and os.path.exists(os.path.join(TARGET, 'app.ap_'))
            and os.path.exists(os.path.join(TARGET, 'classes', *APP_PACKAGE.split('.'), 'R.class'))):
        rtxt = os.path.join(TARGET, 'aapt/R.txt')
        before = open(rtxt).read() if os.path.exists(rtxt) else None
        run_aapt(libs)
        if before is not None and open(rtxt).read() != before:
            # the ids changed: classes compiled with the old ones (R's constants are inlined) must be compiled again
            for d in ('classes', 'test-classes', 'kotlin-ic', 'maven-status'):
                shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
        k = write_library_rs(libs)
        compile_rs()
        open(stamp_file, 'w').write(stamp)
        print('sources.py: aapt done, %d library R classes' % k)
    write_test_config()
    print('sources.py: %d sources in the build' % n)


if __name__ == '__main__':
    main()
