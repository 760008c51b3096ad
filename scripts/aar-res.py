"""Copies each AAR's res folder so that Debian's aapt 10 (API 29) reads it, and lists the res folders and the
library packages with their R.txt. Args: aar dir, unpacked aar dir, output dir."""
import os, re, shutil, sys

aars, unpacked, out = sys.argv[1:4]
os.makedirs(out, exist_ok=True)
dirs, packages = [], []

def too_new(folder):
    return any(re.fullmatch(r'v(\d+)', q) and int(q[1:]) >= 30 for q in folder.split('-')[1:])

def macros(res):
    found = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding='utf-8').read()):
                    found[name] = value.strip()
    return found

for aar in sorted(os.listdir(aars)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    src = os.path.join(unpacked, name)
    manifest = open(os.path.join(src, 'AndroidManifest.xml'), encoding='utf-8').read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    rtxt = os.path.join(src, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append((package, rtxt))
    res = os.path.join(src, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    dest = os.path.join(out, name)
    if os.path.exists(dest + '.done'):
        dirs.append(dest)
        continue
    shutil.rmtree(dest, ignore_errors=True)
    known = macros(res)
    for folder in os.listdir(res):
        if too_new(folder):
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        values = folder.startswith('values')
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dest, folder, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: known.get(m.group(1), m.group(0)), text)
            if values:
                text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
                text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
                text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            open(os.path.join(dest, folder, f), 'w', encoding='utf-8').write(text)
    open(dest + '.done', 'w').close()
    dirs.append(dest)

open(os.path.join(out, 'dirs.txt'), 'w').write(''.join(d + '\n' for d in dirs))
open(os.path.join(out, 'packages.txt'), 'w').write(''.join(f'{p} {r}\n' for p, r in packages))
