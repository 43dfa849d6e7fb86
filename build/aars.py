#!/usr/bin/env python3
"""Unpacks the AARs that Maven lists into target/, puts their classes where javac and surefire
see them, and runs Debian's aapt once for R and the resource package that Robolectric loads."""
import os, re, subprocess, sys, zipfile

framework = sys.argv[1]
target = 'target'
app = 'com.dordavo.edgecolor.livewallpaper.notificationlight'

def listed(name):
    text = open(os.path.join(target, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]

main = listed('aars-main.txt')
test = [p for p in listed('aars-test.txt') if p not in main]
res_dirs, packages = [], []
for aar, classes in [(p, 'classes') for p in main] + [(p, 'test-classes') for p in test]:
    out = os.path.join(target, 'aars', os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    libs = os.path.join(out, 'libs')
    jars = ['classes.jar'] + (['libs/' + n for n in os.listdir(libs)] if os.path.isdir(libs) else [])
    for jar in jars:
        if jar.endswith('.jar') and os.path.isfile(os.path.join(out, jar)):
            with zipfile.ZipFile(os.path.join(out, jar)) as z:
                z.extractall(os.path.join(target, classes), [n for n in z.namelist() if not n.startswith('META-INF/')])
    if aar in test:
        continue
    values = os.path.join(out, 'res', 'values', 'values.xml')
    if os.path.isfile(values):  # aapt 1 knows no <id name="x"/>
        text = open(values, encoding='utf-8').read()
        open(values, 'w', encoding='utf-8').write(re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text))
    if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
        res_dirs += ['-S', os.path.join(out, 'res')]
    rtxt = os.path.join(out, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

os.makedirs(os.path.join(target, 'android'), exist_ok=True)
os.makedirs(os.path.join(target, 'generated-sources', 'aapt'), exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                '-M', 'src/main/AndroidManifest.xml', '-I', framework,
                '--min-sdk-version', '21', '--target-sdk-version', '33',
                '-S', 'src/main/res'] + res_dirs + ['-A', 'src/main/assets',
                '--extra-packages', ':'.join(packages),
                '-J', os.path.join(target, 'generated-sources', 'aapt'),
                '-F', os.path.join(target, 'android', 'resources.ap_')], check=True)

config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.abspath('src/main/AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % os.path.abspath(os.path.join(target, 'android', 'resources.ap_')))
    f.write('android_custom_package=%s\n' % app)
