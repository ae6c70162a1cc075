#!/usr/bin/env python3
"""Pin resource ids to those of an R.java that the app ships (ids fixed).

usage:
  r-ids.py R.java PKG stable NAMES.txt  > stable-ids.txt   for aapt2 link --stable-ids
  r-ids.py R.java PKG check  FINAL.txt                     compare R.java with the linked table
NAMES.txt / FINAL.txt: what `aapt2 link --emit-ids` wrote (lines "pkg:type/name = 0x7f......"),
used to map an R field name (dots of style names became '_') back to the real resource name.
R fields with no resource of that name are reported on stderr and skipped.
styleable entries are not resources and are skipped (they hold attr ids, which are pinned)."""
import re, sys

def read_r(path):
    text = open(path, encoding='utf-8').read()
    out = []
    for m in re.finditer(r'public static (?:final )?class (\w+)\s*\{(.*?)\n\s*\}', text, re.S):
        rtype, body = m.group(1), m.group(2)
        if rtype == 'styleable':
            continue
        for f in re.finditer(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            out.append((rtype, f.group(1), int(f.group(2), 0)))
    return out

def read_emitted(path):
    table = {}
    for line in open(path, encoding='utf-8'):
        m = re.match(r'\s*([^:]+):([^/]+)/(\S+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m:
            table[(m.group(2), m.group(3))] = int(m.group(4), 16)
    return table

def field(name):
    return re.sub(r'[.:\-]', '_', name)

def main():
    r_java, pkg, mode, names_file = sys.argv[1:5]
    given = read_r(r_java)
    table = read_emitted(names_file)
    by_field = {}
    for (t, n), i in table.items():
        by_field.setdefault((t, field(n)), []).append(n)
    missing, mismatched, pairs = [], [], []
    for t, f, i in given:
        names = by_field.get((t, f))
        if not names:
            missing.append(f'{t}/{f}')
            continue
        for n in names:
            pairs.append((t, n, i))
            if mode == 'check' and table[(t, n)] != i:
                mismatched.append(f'{t}/{n}: R.java 0x{i:08x}, table 0x{table[(t, n)]:08x}')
    if missing:
        sys.stderr.write(f'r-ids: {len(missing)} R.java fields name no resource, e.g. {missing[:5]}\n')
    if mode == 'stable':
        for t, n, i in pairs:
            print(f'{pkg}:{t}/{n} = 0x{i:08x}')
    else:
        print(f'r-ids check: {len(pairs)} pinned, {len(mismatched)} differ, {len(missing)} without resource')
        for x in mismatched[:20]:
            print('  differs: ' + x)
        sys.exit(1 if mismatched else 0)

main()
