#!/usr/bin/env python3
# Android build steps that Maven has no plugin for here (run by exec-maven-plugin in generate-sources):
# unpacks the AAR and apklib dependencies that target/aars.txt and target/test-aars.txt list, puts their classes
# on the class path (target/classes, test-only ones in target/test-classes), compiles every res/ with Debian's
# aapt v1 into R.java and target/resources.apk, writes each library's R class from its R.txt with the app's values,
# Robolectric's test_config.properties, and the TLS key and hosts file that point api.example at the stand-in backend.
import os, re, shutil, subprocess, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
GEN_R = os.path.join(T, 'generated-sources', 'r')
GEN_VPI = os.path.join(T, 'generated-sources', 'vpi')


def paths(name):
    text = open(os.path.join(T, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def fix_res(res):
    """Rewrites the aapt2-only forms in a library's res/ for aapt v1."""
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = s
            if values:
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr [^>]*name="android:[^>]*>',
                           lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def unpack(path, dest, classes):
    """Unzips an AAR; its jars go into classes. Returns (res dir, package, R.txt) or None."""
    out = os.path.join(T, 'aar', os.path.basename(path)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(path).extractall(out)
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
    res = os.path.join(out, 'res')
    if not os.path.isdir(res):
        return None
    fix_res(res)
    return res, package, os.path.join(out, 'R.txt')


def apklib(path):
    """ViewPagerIndicator comes only as an apklib of sources for the support library: rewrites them to AndroidX."""
    out = os.path.join(T, 'vpi')
    shutil.rmtree(out, ignore_errors=True)
    zipfile.ZipFile(path).extractall(out)
    shutil.rmtree(GEN_VPI, ignore_errors=True)
    for root, _, files in os.walk(os.path.join(out, 'src')):
        for f in files:
            s = open(os.path.join(root, f), encoding='utf-8').read()
            s = s.replace('android.support.v4.view.ViewPager', 'androidx.viewpager.widget.ViewPager')
            s = s.replace('android.support.v4.view.PagerAdapter', 'androidx.viewpager.widget.PagerAdapter')
            s = s.replace('android.support.v4.view.', 'androidx.core.view.')
            s = s.replace('hasDividerBeforeChildAt', 'vpiHasDividerBeforeChildAt')
            dest = os.path.join(GEN_VPI, os.path.relpath(root, os.path.join(out, 'src')))
            os.makedirs(dest, exist_ok=True)
            open(os.path.join(dest, f), 'w', encoding='utf-8').write(s)
    return os.path.join(out, 'res'), 'com.viewpagerindicator', None


def symbols(rtxt):
    out = {}
    for line in open(rtxt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        out[(typ, name)] = (kind, value)
    return out


def library_r(package, rtxt, app, res):
    """Writes package.R with the symbols the library declares (from its R.txt, or its res/), valued as in the app."""
    names = set()
    if rtxt and os.path.exists(rtxt):
        for line in open(rtxt):
            parts = line.split(' ')
            names.add((parts[1], parts[2]))
    else:
        names = set(app)  # no R.txt: every symbol, as --extra-packages would
    types = {}
    for key in sorted(names):
        if key in app:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(types):
        lines.append('  public static final class %s {' % typ)
        for key in types[typ]:
            kind, value = app[key]
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (key[1], value))
            else:
                lines.append('    public static final int %s = %s;' % (key[1], value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(GEN_R, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def tls():
    """A self-signed key for api.example, for the stand-in backend, and the hosts file that points the name at this
    machine (127.0.0.1, or the loopback address in BACKEND_HOST, so that builds side by side each have their own)."""
    jks = os.path.join(T, 'backend.jks')
    if not os.path.exists(jks):
        subprocess.check_call(['keytool', '-genkeypair', '-keystore', jks, '-storepass', 'changeit',
                               '-keypass', 'changeit', '-alias', 'api.example', '-keyalg', 'RSA', '-keysize', '2048',
                               '-validity', '3650', '-dname', 'CN=api.example', '-ext', 'SAN=dns:api.example',
                               '-storetype', 'JKS'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    open(os.path.join(T, 'hosts'), 'w').write(os.environ.get('BACKEND_HOST', '127.0.0.1') + ' api.example\n')


def main():
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    os.makedirs(classes, exist_ok=True)
    main_paths = paths('aars.txt')
    libs = []
    for p in main_paths:
        lib = apklib(p) if p.endswith('.apklib') else unpack(p, T, classes)
        if lib:
            libs.append(lib)
    for p in paths('test-aars.txt'):
        if p not in main_paths:
            unpack(p, T, test_classes)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(GEN_R)
    apk = os.path.join(T, 'resources.apk')
    cmd = ['aapt', 'package', '-f', '-m', '-J', GEN_R, '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for res, _, _ in libs:
        cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '--auto-add-overlay', '--no-version-vectors', '-F', apk, '--output-text-symbols', T]
    subprocess.check_call(cmd)
    app = symbols(os.path.join(T, 'R.txt'))
    for res, package, rtxt in libs:
        if package != 'com.welnezo.android':
            library_r(package, rtxt, app, res)
    cfg = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welnezo.android\n'
        % (os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), apk))
    tls()


main()
