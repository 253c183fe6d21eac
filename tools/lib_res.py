#!/usr/bin/env python3
"""Filtered copy of the AARs' res/ folders (kept by android_libs.py in .android-libs/res/<lib>/res) that Debian's
aapt (API 29 framework-res) can compile as overlays after the app's own src/main/res.

usage: lib_res.py APP_RES FRAMEWORK_APK OUT_DIR
Writes OUT_DIR/<lib>/ (one folder a library) and OUT_DIR/aapt-args.txt ("-S OUT_DIR/<lib> ..." in order).
Changes, nothing else:
- the app wins: a library's definition of a resource the app defines (same type and name) is left out;
- a file resource (type and name) belongs to the first library that has it (aapt rejects x.png beside x.xml);
- <id name=".."/> (newer syntax) becomes <item type="id" name=".."/>;
- a resource type the app lacks (anim, bool, ...) gets its type id fixed by a generated public entry in
  OUT_DIR/types (aapt 1 would number it before attr, and aborts: "First type is not attr!");
- what needs a newer framework than the API-29 framework-res (android:lStar, @android:color/system_..., ...) is
  left out: the XML attribute, the style item, the styleable's attr, or the value resource that uses it.
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIBS = os.path.join(ROOT, '.android-libs', 'res')
ANDROID = '{http://schemas.android.com/apk/res/android}'
for p, u in (('android', ANDROID[1:-1]), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools'), ('aapt', 'http://schemas.android.com/aapt'),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, u)
VALUE_TYPE = {'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'declare-styleable': 'styleable'}
REF = re.compile(r'[@?]android:(?:([a-z]+)/)?([\w.]+)')


def framework_public(apk):
    """(type, name) of the framework's public resources."""
    out = subprocess.run(['aapt', 'dump', 'resources', apk], capture_output=True, text=True, check=True).stdout
    return {(t, n) for t, n, f in re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)', out)
            if int(f, 16) & 0x40000000}


def value_key(el):
    t = el.get('type') if el.tag == 'item' else VALUE_TYPE.get(el.tag, el.tag)
    return (t, el.get('name'))


def defined(res_dir):
    """(type, name) of every resource a res/ folder defines."""
    keys = set()
    for d in os.listdir(res_dir):
        t = d.split('-')[0]
        for f in os.listdir(os.path.join(res_dir, d)):
            path = os.path.join(res_dir, d, f)
            if t != 'values':
                keys.add((t, f.split('.')[0]))
                continue
            for el in ET.parse(path).getroot():
                if el.get('name'):
                    keys.add(value_key(el))
                for a in el.iter('attr'):   # attrs defined inside a declare-styleable
                    if a is not el and (a.get('format') or len(a)):
                        keys.add(('attr', a.get('name')))
    return keys


def main(app_res, framework_apk, out):
    fw = framework_public(framework_apk)
    app = defined(app_res)

    def known(text):   # every @android:/?android: reference in text is a public framework resource
        return all((t or 'attr', n) in fw for t, n in REF.findall(text or ''))

    def android_attr_ok(name):   # "android:foo" names a framework attr we can compile against
        return not name.startswith('android:') or ('attr', name[8:]) in fw

    app_types = {t: int(i, 16) >> 16 & 0xff for t, i in
                  re.findall(r'<public type="(\w+)" name="[^"]*" id="(0x\w+)"', open(os.path.join(app_res, 'values', 'public.xml')).read())}
    shutil.rmtree(out, ignore_errors=True)
    files_owner, args, left_out, lib_types = {}, [], [], {}
    for lib in sorted(os.listdir(LIBS)):
        src = os.path.join(LIBS, lib, 'res')
        if not os.path.isdir(src):
            continue
        dst = os.path.join(out, lib)
        for d in sorted(os.listdir(src)):
            t = d.split('-')[0]
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            for f in sorted(os.listdir(os.path.join(src, d))):
                s, o = os.path.join(src, d, f), os.path.join(dst, d, f)
                if t != 'values':
                    key = (t, f.split('.')[0])
                    if key in app or files_owner.setdefault(key, lib) != lib:
                        left_out.append(f'{lib}/{d}/{f}: ' + ('the app defines it' if key in app else 'in ' + files_owner[key]))
                        continue
                    lib_types.setdefault(t, set()).add(key[1])
                    if not f.endswith('.xml'):
                        shutil.copyfile(s, o)
                        continue
                tree = ET.parse(s)
                root = tree.getroot()
                if t == 'values':
                    for el in list(root):
                        if el.tag == 'id':
                            el.tag = 'item'
                            el.set('type', 'id')
                        where = f'{lib}/{d}/{f}: {el.tag} {el.get("name")}'
                        if el.get('name') and value_key(el) in app:
                            root.remove(el); left_out.append(where + ': the app defines it')
                            continue
                        for a in el.iter('attr'):   # the app's definition of an attr wins: keep a plain reference
                            if a is not el and ('attr', a.get('name')) in app:
                                a.attrib = {'name': a.get('name')}; a[:] = []
                        for child in list(el):
                            if (child.tag in ('item', 'attr') and not android_attr_ok(child.get('name', ''))) \
                                    or not known(child.text):
                                el.remove(child); left_out.append(f'{where}: {child.get("name") or child.text}')
                        if not known(el.get('parent')) or not known(el.text if len(el) == 0 else ''):
                            root.remove(el); left_out.append(where + ': newer framework')
                        elif el.get('name') and el.tag != 'declare-styleable':
                            lib_types.setdefault(value_key(el)[0], set()).add(el.get('name'))
                else:
                    for el in root.iter():
                        for k, v in list(el.attrib.items()):
                            if (k.startswith(ANDROID) and ('attr', k[len(ANDROID):]) not in fw) or not known(v):
                                del el.attrib[k]; left_out.append(f'{lib}/{d}/{f}: {k.replace(ANDROID, "android:")}="{v}"')
                tree.write(o, encoding='utf-8', xml_declaration=True)
        args.append('-S ' + dst)
    free = (i for i in range(app_types.get('attr', 1) + 1, 0x100) if i not in app_types.values())
    public = [f'<public type="{t}" name="{min(lib_types[t])}" id="0x7f{next(free):02x}0000"/>'
              for t in sorted(set(lib_types) - set(app_types))]
    os.makedirs(os.path.join(out, 'types', 'values'))
    open(os.path.join(out, 'types', 'values', 'public.xml'), 'w').write('<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    args.append('-S ' + os.path.join(out, 'types'))
    open(os.path.join(out, 'aapt-args.txt'), 'w').write(' '.join(args))
    open(os.path.join(out, 'left-out.txt'), 'w').write(''.join(x + '\n' for x in left_out))
    print(f'lib_res: {len(args) - 1} library res folders -> {out} ({len(left_out)} definitions left out: left-out.txt)')


if __name__ == '__main__':
    main(*sys.argv[1:4])
