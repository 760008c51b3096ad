"""Writes the app's R and one R per library package (only the names of that library's R.txt, with the app's values).
Args: aapt's R dir, packages.txt (package and R.txt per line), output dir."""
import os, re, sys

rdir, listing, out = sys.argv[1:4]
app = None
for root, _, files in os.walk(rdir):
    for f in files:
        if f == 'R.java':
            app = os.path.join(root, f)
text = open(app, encoding='utf-8').read()
package = re.search(r'package ([\w.]+);', text).group(1)
dest = os.path.join(out, *package.split('.'))
os.makedirs(dest, exist_ok=True)
open(os.path.join(dest, 'R.java'), 'w', encoding='utf-8').write(text)

values = {}
kind = None
for line in text.splitlines():
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        kind = m.group(1)
        continue
    m = re.match(r'\s*public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);?\s*$', line)
    if m and kind:
        values[(kind, m.group(2))] = m.group(3).rstrip(';')
# arrays span several lines in aapt's output
for kind_name, body in re.findall(r'public static final int\[\] (\w+) = \{([^}]*)\};', text):
    for k in [k for (k, n) in values if n == kind_name and k == 'styleable']:
        values[(k, kind_name)] = '{' + ' '.join(body.split()) + '}'

seen = {package}
for line in open(listing):
    pkg, rtxt = line.split()
    if pkg in seen:
        continue
    seen.add(pkg)
    classes = {}
    for entry in open(rtxt):
        parts = entry.split(None, 3)
        if len(parts) < 4:
            continue
        typ, kind, name = parts[:3]
        value = values.get((kind, name))
        if value is None:
            value = '{}' if typ == 'int[]' else '0'
        classes.setdefault(kind, []).append(f'    public static {typ} {name} = {value};')
    body = ''.join(f'  public static final class {k} {{\n' + '\n'.join(v) + '\n  }\n' for k, v in classes.items())
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
