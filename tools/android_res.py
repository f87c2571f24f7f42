#!/usr/bin/env python3
"""The Android steps Maven can't do (run by exec-maven-plugin in generate-sources, from the project root).

1. Lays out target/generated-sources/app: src/main/java less the files in tools/parked.txt (links).
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar-files: classes.jar and libs/*.jar into
   target/classes (test-scoped AARs into target/test-classes), res/ patched for Debian's aapt v1.
3. Builds target/android-extras/fw-extras.apk: the public framework resources of SDK 35 that API 29's
   framework-res.apk lacks (placeholders with their real ids), so AAR resources that use them compile.
4. Runs aapt twice: pass 1 learns which resources exist, pass 2 pins the ids of the given R.java files through
   public.xml. Output: target/android/resources.ap_ (read by Robolectric) and R.txt.
5. Writes an R class for every library package (non-final fields, merged ids) to target/generated-sources/r,
   and com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FW = '/usr/share/android-framework-res/framework-res.apk'
GIVEN_R = ['com/torvitor/zsyt/R.java', 'com/melvodor/framework/R.java', 'androidx/lifecycle/reactivestreams/R.java',
           'androidx/lifecycle/reactivestreams/ktx/R.java']
SRC = 'src/main/java'


def run(*cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit(f'{cmd[0]} failed:\n{r.stdout}\n{r.stderr}')
    return r.stdout


def source_farm():
    parked = {l.strip() for l in open('tools/parked.txt') if l.strip() and not l.startswith('#')}
    out = f'{T}/generated-sources/app'
    shutil.rmtree(out, ignore_errors=True)
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if rel not in parked:
                os.makedirs(os.path.dirname(f'{out}/{rel}'), exist_ok=True)
                os.symlink(os.path.abspath(f'{SRC}/{rel}'), f'{out}/{rel}')


def locked_aars():
    """(group, artifact, version, test?) of each AAR in pom.xml's lock, dependents first."""
    pom = open('pom.xml').read()
    return [(g, a, v, 'test' in rest) for g, a, v, rest in re.findall(
        r'<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>(.*?)</dependency>',
        pom)]


def fix_res(res):
    """Rewrites the AAR resources that aapt v1 rejects."""
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[n] = v.strip()
    for f in glob.glob(f'{res}/*/*.xml'):
        s = o = open(f, encoding='utf-8').read()
        s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
        for _ in range(3):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
        if not os.path.basename(os.path.dirname(f)).startswith('values'):
            s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def unpack():
    aars = []
    for g, a, v, test in locked_aars():
        d = f'{T}/aars/{g}/{a}/{v}'
        if not os.path.exists(f'{d}/.done'):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(f'{T}/aar-files/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.aar').extractall(d)
            if os.path.isdir(f'{d}/res'):
                fix_res(f'{d}/res')
            open(f'{d}/.done', 'w').close()
        classes = f'{T}/test-classes' if test else f'{T}/classes'
        for jar in [f'{d}/classes.jar'] + glob.glob(f'{d}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
        aars.append((d, test))
    return aars


def framework_extras():
    out = f'{T}/android-extras'
    if os.path.exists(f'{out}/fw-extras.apk'):
        return
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(f'{out}/res/values')
    have = set(re.findall(r'spec resource 0x01[0-9a-f]{6} android:(\w+/[\w.]+)', run('aapt', 'dump', 'resources', FW)))
    listing = run('java', '-cp', os.environ['ANDROID_ALL'], 'tools/GenFrameworkExtras.java')
    values, public = [], []
    for line in listing.splitlines():
        kind, name, rid = line.split()
        name = name if kind != 'style' else name.replace('_', '.')
        if f'{kind}/{name}' in have or f'{kind}/{name.replace(".", "_")}' in have or (int(rid, 16) >> 16) & 0xff >= 0x20:
            continue
        body = {'attr': f'<attr name="{name}" format="reference|string|integer|boolean|color|float|dimension|fraction"/>',
                'color': f'<color name="{name}">#ff000000</color>', 'dimen': f'<dimen name="{name}">0dp</dimen>',
                'string': f'<string name="{name}"></string>', 'style': f'<style name="{name}"/>',
                'integer': f'<integer name="{name}">0</integer>', 'bool': f'<bool name="{name}">false</bool>',
                'drawable': f'<drawable name="{name}">#00000000</drawable>', 'id': f'<item type="id" name="{name}"/>'}.get(kind)
        if body:
            values.append(body)
            public.append(f'<public type="{kind}" name="{name}" id="{rid}"/>')
    open(f'{out}/res/values/extras.xml', 'w').write('<resources>\n' + '\n'.join(values + public) + '\n</resources>\n')
    open(f'{out}/AndroidManifest.xml', 'w').write('<manifest package="android"/>\n')
    run('aapt', 'package', '-f', '-x', '-M', f'{out}/AndroidManifest.xml', '-S', f'{out}/res', '-F', f'{out}/fw-extras.apk')


def aapt(aars, rdir, public_res=None):
    os.makedirs(f'{rdir}/java', exist_ok=True)
    assets = f'{T}/android/assets'
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for d in ['src/main/assets'] + [f'{d}/assets' for d, _ in aars]:
        if os.path.isdir(d):
            shutil.copytree(d, assets, dirs_exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml']
    if public_res:
        cmd += ['-S', public_res]
    cmd += ['-S', 'src/main/res'] + [x for d, _ in aars if os.path.isdir(f'{d}/res') for x in ('-S', f'{d}/res')]
    cmd += ['-A', assets, '-I', FW, '-I', f'{T}/android-extras/fw-extras.apk', '--min-sdk-version', '24',
            '--target-sdk-version', '34', '--output-text-symbols', rdir, '-J', f'{rdir}/java', '-F', f'{rdir}/resources.ap_']
    run(*cmd)
    return rdir + '/R.txt'


def read_rtxt(path):
    syms = {}
    for line in open(path):
        t, kind, name, val = line.rstrip('\n').split(' ', 3)
        syms[(kind, name)] = (t, val)
    return syms


def public_xml(rtxt):
    """Pins each field of the given R.java files whose resource exists."""
    have, pins, ids = read_rtxt(rtxt), {}, set()
    for f in GIVEN_R:
        kind = None
        for line in open(f'{SRC}/{f}'):
            m = re.search(r'class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if not m or kind == 'styleable':
                continue
            name, rid = m.group(1), int(m.group(2), 0)
            if (kind, name) not in have:
                continue
            if pins.setdefault((kind, name), rid) != rid:
                sys.exit(f'R files disagree on {kind}/{name}')
            ids.add(rid)
    styles = {}
    for d in ['src/main/res'] + glob.glob(f'{T}/aars/*/*/*/res'):
        for f in glob.glob(f'{d}/values*/*.xml'):
            for n in re.findall(r'<style name="([^"]+)"', open(f, encoding='utf-8').read()):
                styles[n.replace('.', '_')] = n
    out = [f'<public type="{k}" name="{styles.get(n, n) if k == "style" else n}" id="0x{rid:08x}"/>'
           for (k, n), rid in sorted(pins.items())]
    out += [f'<item type="id" name="{n}"/>' for (k, n) in sorted(pins) if k == 'id']
    os.makedirs(f'{T}/android/public-res/values', exist_ok=True)
    open(f'{T}/android/public-res/values/public.xml', 'w').write('<resources>\n' + '\n'.join(out) + '\n</resources>\n')


def library_r(aars, rtxt):
    merged = read_rtxt(rtxt)
    out = f'{T}/generated-sources/r'
    shutil.rmtree(out, ignore_errors=True)
    given = {os.path.dirname(f).replace('/', '.') for f in GIVEN_R}
    done = set()
    for d, test in aars:
        if test or not os.path.exists(f'{d}/R.txt'):
            continue
        pkg = re.search(r'package="([^"]+)"', open(f'{d}/AndroidManifest.xml').read()).group(1)
        if pkg in given or pkg in done:
            continue
        done.add(pkg)
        by_kind = {}
        for line in open(f'{d}/R.txt'):
            t, kind, name, _ = line.rstrip('\n').split(' ', 3)
            if (kind, name) in merged:
                mt, val = merged[(kind, name)]
                by_kind.setdefault(kind, []).append(
                    f'public static int[] {name} = {val};' if mt == 'int[]' else f'public static int {name} = {val};')
        body = ''.join(f'public static final class {k} {{\n' + '\n'.join(v) + '\n}\n' for k, v in sorted(by_kind.items()))
        os.makedirs(f'{out}/{pkg.replace(".", "/")}', exist_ok=True)
        open(f'{out}/{pkg.replace(".", "/")}/R.java', 'w').write(f'package {pkg};\npublic final class R {{\n{body}}}\n')


def main():
    source_farm()
    aars = unpack()
    framework_extras()
    public_xml(aapt(aars, f'{T}/android/pass1'))
    rtxt = aapt(aars, f'{T}/android', f'{T}/android/public-res')
    library_r(aars, rtxt)
    cfg = f'{T}/test-classes/com/android/tools'
    os.makedirs(cfg, exist_ok=True)
    root = os.path.abspath('.')
    open(f'{cfg}/test_config.properties', 'w').write(
        f'android_resource_apk={root}/{T}/android/resources.ap_\n'
        f'android_merged_manifest={root}/src/main/AndroidManifest.xml\nandroid_custom_package=com.torvitor.zsyt\n')


main()
